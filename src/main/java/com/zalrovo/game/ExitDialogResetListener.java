/*
 * On any dialog button, saves the point_give string resource as the game's progress through
 * givePoints, then dismisses the dialog and closes amthilatandhukim_game.
 */
package com.zalrovo.game;

import android.content.DialogInterface;

class ExitDialogResetListener implements android.content.DialogInterface.OnClickListener{
	final amthilatandhukim_game game;
	ExitDialogResetListener(amthilatandhukim_game game){
		this.game =game;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		amthilatandhukim_game.givePoints(game, game.getString(R.string.point_give));
		dialog.dismiss();
		game.finish();
	}
}
