/*
 * Handles a tap on the skip button in islami_game. When the parsed coin count covers
 * how_much_for_skip, it shows a yes/no dialog handled by a SkipDialogListener. Otherwise it opens
 * islami_EarnCoin and finishes the game.
 */
package com.zalrovo.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class SkipClickListener implements android.view.View.OnClickListener{
	final islami_game game;
	
	SkipClickListener(islami_game game){
		this.game=game;
	}
	@Override
	public void onClick(View v) {
		SkipDialogListener dialog=new SkipDialogListener(this);
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(game);
		dialogBuilder.setTitle(game.getString(R.string.skip_msg_3))
        .setIcon(R.drawable.help);
		// e.g. 10 coins with a price of 10 is enough, since the check is greater-or-equal.
		if(Integer.parseInt(game.coins)>=Integer.parseInt(game.getString(R.string.how_much_for_skip))){
            dialogBuilder.setMessage(game.getString(R.string.skip_msg_1));
            dialogBuilder.setNegativeButton(game.getString(R.string.no), dialog)
            .setPositiveButton(game.getString(R.string.yes), dialog)
            .show();
		}else{
			Intent intent = new Intent(game,islami_EarnCoin.class);
			game.startActivity(intent);
			game.finish();
		}
						
	}
}
