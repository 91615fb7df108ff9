/*
 * Handles a tap on the first-letter hint in amthilatandhukim_game. When the parsed coin count
 * covers how_much_for_first_letter, it shows a yes/no dialog handled by a
 * FirstLetterDialogListener. Otherwise it opens amthilatandhukim_EarnCoin and finishes the game.
 */
package com.zalrovo.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class FirstLetterClickListener implements android.view.View.OnClickListener{
	final amthilatandhukim_game game;
	
	FirstLetterClickListener(amthilatandhukim_game game){
		this.game=game;
	}

	@Override
	public void onClick(View v) {
		FirstLetterDialogListener dialog=new FirstLetterDialogListener(this);
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(game);
		dialogBuilder.setTitle(game.getString(R.string.first_letter_msg_3))
        .setIcon(R.drawable.help);
		// e.g. 8 coins against a price of 10 skips the dialog and goes straight to the earn-coins
		// screen.
		if(Integer.parseInt(game.coins)>=Integer.parseInt(game.getString(R.string.how_much_for_first_letter))){
            dialogBuilder.setMessage(game.getString(R.string.first_letter_msg_1));
            dialogBuilder.setNegativeButton(game.getString(R.string.no), dialog)
            .setPositiveButton(game.getString(R.string.yes), dialog)
            .show();
		}else{
			Intent intent = new Intent(game,amthilatandhukim_EarnCoin.class);
			game.startActivity(intent);
			game.finish();
		}
						
	}
}
