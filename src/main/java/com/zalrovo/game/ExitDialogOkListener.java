/*
 * Dismisses the dialog and finishes the given activity without writing any progress, unlike
 * ExitDialogCancelListener.
 */
package com.zalrovo.game;

import android.app.Activity;
import android.content.DialogInterface;

class ExitDialogOkListener implements DialogInterface.OnClickListener{

	final Activity game;
	ExitDialogOkListener(Activity game) {
		this.game = game;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {		
		dialog.dismiss();
		game.finish();		
	}
}
