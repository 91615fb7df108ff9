/*
 * The same flow as the bomb button, but for the first-letter hint. With enough coins a
 * confirmation dialog goes to ChildrenFirstLetterDialogListener. Otherwise children_EarnCoin
 * replaces the game.
 */
package com.zalrovo.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

/**
 * Opens the first-letter confirmation when the player can afford it, and otherwise sends them to
 * earn coins.
 */
class ChildrenFirstLetterClickListener implements View.OnClickListener {
	children_game childrenGame;
	
	ChildrenFirstLetterClickListener(children_game parent){
		childrenGame=parent;
	}
	
	@Override
	public void onClick(View v) {
		ChildrenFirstLetterDialogListener dialogClickListener = new ChildrenFirstLetterDialogListener(this);
		AlertDialog.Builder builder = new AlertDialog.Builder(childrenGame);
		builder.setTitle(childrenGame.getString(R.string.first_letter_msg_3))
			.setIcon(R.drawable.help);
		// Both sides are parsed from strings on every tap, so a price change in the resources
		// takes effect without other edits. Equal amounts count as affordable.
		if(Integer.parseInt(childrenGame.coins)>=Integer.parseInt(childrenGame.getString(R.string.how_much_for_first_letter)))
		{
			builder.setMessage(childrenGame.getString(R.string.first_letter_msg_1));
			builder.setNegativeButton(childrenGame.getString(R.string.no), dialogClickListener).setPositiveButton(childrenGame.getString(R.string.yes), dialogClickListener).show();
		}
		else
		{
			// Finishing the game here means coming back needs a fresh children_game.
			Intent earnCoinIntent = new Intent(childrenGame, children_EarnCoin.class);
			childrenGame.startActivity(earnCoinIntent);
			childrenGame.finish();
		}
	}
}
