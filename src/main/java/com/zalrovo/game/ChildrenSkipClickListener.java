/*
 * Handles the skip button in the children game. If the player has at least the skip cost, it shows
 * a yes/no confirmation whose answer is handled by ChildrenSkipDialogListener. Otherwise it goes
 * straight to the earn-coin screen.
 */
package com.zalrovo.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class ChildrenSkipClickListener implements View.OnClickListener {

	children_game childrenGame;
	
	ChildrenSkipClickListener(children_game parent){
		childrenGame=parent;
	}
	
	@Override
	public void onClick(View v) {
		// One listener serves both dialog buttons and tells them apart by the button code it
		// receives.
		ChildrenSkipDialogListener dialogClickListener = new ChildrenSkipDialogListener(this);
		AlertDialog.Builder builder = new AlertDialog.Builder(childrenGame);
		builder.setTitle(childrenGame.getString(R.string.skip_msg_3))
			.setIcon(R.drawable.help);
		// Compares parsed ints, e.g. 80 coins against a cost of 100 fails and skips the dialog
		// entirely.
		if(Integer.parseInt(childrenGame.coins)>=Integer.parseInt(childrenGame.getString(R.string.how_much_for_skip)))
		{
			builder.setMessage(childrenGame.getString(R.string.skip_msg_1));
			builder.setNegativeButton(childrenGame.getString(R.string.no), dialogClickListener).setPositiveButton(childrenGame.getString(R.string.yes), dialogClickListener).show();
		}
		else
		{
			// Without enough coins the player is sent to earn more, and this game screen is
			// closed.
			Intent earnCoinIntent = new Intent(childrenGame, children_EarnCoin.class);
			childrenGame.startActivity(earnCoinIntent);
			childrenGame.finish();
		}
	}

}
