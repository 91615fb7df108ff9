/*
 * Handles a tap on the bomb hint in amthilatandhukim_game. When the parsed coin count covers the
 * how_much_for_bomb price, it shows a yes/no dialog whose buttons both go to a BombDialogListener.
 * Otherwise it sends the player to amthilatandhukim_EarnCoin and closes the game.
 */
package com.zalrovo.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class AmthilatandhukimBombClickListener implements android.view.View.OnClickListener{
	final amthilatandhukim_game game;
	
	AmthilatandhukimBombClickListener(amthilatandhukim_game game){
		this.game=game;
	}
	@Override
	public void onClick(View v) {
		BombDialogListener dialog=new BombDialogListener(this);
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(game);
		dialogBuilder.setTitle(game.getString(R.string.bomb_msg_3))
        .setIcon(R.drawable.help);
		// Both sides are parsed from strings on every tap, so a non-numeric coins value throws
		// NumberFormatException here.
		if(Integer.parseInt(game.coins)>=Integer.parseInt(game.getString(R.string.how_much_for_bomb))){
            dialogBuilder.setMessage(game.getString(R.string.bomb_msg_1));
            dialogBuilder.setNegativeButton(game.getString(R.string.no), dialog)
            .setPositiveButton(game.getString(R.string.yes), dialog)
            .show();
		}else{
			Intent intent = new Intent(game,amthilatandhukim_EarnCoin.class);
			game.startActivity(intent);
			// Finishing takes the game off the back stack, so leaving the earn screen cannot
			// return to this instance.
			game.finish();
		}
						
	}
}
