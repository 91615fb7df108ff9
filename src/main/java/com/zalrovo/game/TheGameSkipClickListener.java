package com.zalrovo.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

/**
 * Handles the skip button in the main game. With enough coins it shows a yes/no dialog handled by
 * TheGameSkipDialogListener. With too few it goes to EarnCoinActivity and finishes the game.
 */
class TheGameSkipClickListener implements View.OnClickListener {
	
	TheGame theGame;
	
	TheGameSkipClickListener(TheGame parent){
		theGame=parent;
	}
	
	@Override
	public void onClick(View v) {
		// The same listener instance receives both button clicks.
		TheGameSkipDialogListener dialogClickListener = new TheGameSkipDialogListener(this);
		AlertDialog.Builder builder = new AlertDialog.Builder(theGame);
		builder.setTitle(theGame.getString(R.string.skip_msg_3))
			.setIcon(R.drawable.help);
		// For example, 90 coins against a skip cost of 100 sends the player to earn more.
		if(Integer.parseInt(theGame.coins)>=Integer.parseInt(theGame.getString(R.string.how_much_for_skip)))
		{
			// Only in this branch is a dialog shown; the message explains the skip cost.
			builder.setMessage(theGame.getString(R.string.skip_msg_1));
			builder.setNegativeButton(theGame.getString(R.string.no), dialogClickListener).setPositiveButton(theGame.getString(R.string.yes), dialogClickListener).show();
		}
		else
		{
			Intent earnCoinIntent = new Intent(theGame, EarnCoinActivity.class);
			theGame.startActivity(earnCoinIntent);
			theGame.finish();
		}
	}

}
