/*
 * Overwrites sport_game's save with the point_give resource, then dismisses the dialog and
 * finishes the activity.
 */
package com.zalrovo.game;

import android.content.DialogInterface;

class ExitDialogCancelListener implements DialogInterface.OnClickListener{
	final sport_game game;
	ExitDialogCancelListener(sport_game game) {
		this.game = game;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		game.saveProgress(game.getString(R.string.point_give));
		dialog.dismiss();
		game.finish();	
	}
}
