/*
 * Handles the bomb hint button in children_game. It reads the coin count, stored as a string, and
 * compares it with the bomb price. If the player has enough, a yes/no dialog is shown whose
 * buttons both go to one ChildrenBombDialogListener. If not, the earn-coins screen replaces the
 * game.
 */
package com.zalrovo.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

/**
 * Opens the bomb confirmation when the player can afford it, and otherwise sends them to earn
 * coins.
 */
class ChildrenBombClickListener implements View.OnClickListener {
	children_game childrenGame;
	
	ChildrenBombClickListener(children_game parent){
		childrenGame=parent;
	}
	
	@Override
	public void onClick(View v) {
		// The same listener instance serves both yes and no; it tells them apart by the button
		// code.
		ChildrenBombDialogListener dialogClickListener = new ChildrenBombDialogListener(this);
		AlertDialog.Builder builder = new AlertDialog.Builder(childrenGame);
		builder.setTitle(childrenGame.getString(R.string.bomb_msg_3))
			.setIcon(R.drawable.help);
		// The check is inclusive, so 20 coins against a price of 20 opens the dialog. A coin
		// string that is not a number throws NumberFormatException here.
		if(Integer.parseInt(childrenGame.coins)>=Integer.parseInt(childrenGame.getString(R.string.how_much_for_bomb)))
		{
			builder.setMessage(childrenGame.getString(R.string.bomb_msg_1));
			builder.setNegativeButton(childrenGame.getString(R.string.no), dialogClickListener).setPositiveButton(childrenGame.getString(R.string.yes), dialogClickListener).show();
		}
		else
		{
			Intent earnCoinIntent = new Intent(childrenGame, children_EarnCoin.class);
			childrenGame.startActivity(earnCoinIntent);
			// Finishing the game means the earn-coins screen does not return to this instance.
			childrenGame.finish();
		}
	}
}
