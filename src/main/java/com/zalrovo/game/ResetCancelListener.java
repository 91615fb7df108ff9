package com.zalrovo.game;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Reset on the game-complete dialog of islami_game, children_game or TheGame: replaces that
 * game's save with the point_give string, then closes.
 */
class ResetCancelListener implements DialogInterface.OnClickListener {
	final Activity game;
	ResetCancelListener(Activity game) {
		this.game = game;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		String progress = game.getString(R.string.point_give);
		// Each game keeps its own save, so the call goes through its class; any other activity
		// must be a TheGame or the cast throws.
		if (game instanceof islami_game)
			islami_game.storeProgress((islami_game) game, progress);
		else if (game instanceof children_game)
			children_game.saveProgress((children_game) game, progress);
		else
			((TheGame) game).saveData(progress);
		dialog.dismiss();
		game.finish();
	}
}
