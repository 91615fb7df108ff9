package com.zalrovo.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

/**
 * Handles the bomb button. If the player holds at least the bomb cost, it asks for confirmation
 * through TheGameBombDialogListener. Otherwise it opens EarnCoinActivity and closes the game.
 */
class TheGameBombClickListener implements View.OnClickListener {
	
	TheGame theGame;
	
	TheGameBombClickListener(TheGame parent){
		theGame=parent;
	}
	
	@Override
	public void onClick(View v) {
		// A single listener handles both buttons and acts only on "yes".
		TheGameBombDialogListener dialogClickListener = new TheGameBombDialogListener(this);
		AlertDialog.Builder builder = new AlertDialog.Builder(theGame);
		builder.setTitle(theGame.getString(R.string.bomb_msg_3))
			.setIcon(R.drawable.help);
		// Int comparison of parsed strings; e.g. 40 coins against a cost of 50 goes to the else
		// branch.
		if(Integer.parseInt(theGame.coins)>=Integer.parseInt(theGame.getString(R.string.how_much_for_bomb)))
		{
			builder.setMessage(theGame.getString(R.string.bomb_msg_1));
			builder.setNegativeButton(theGame.getString(R.string.no), dialogClickListener).setPositiveButton(theGame.getString(R.string.yes), dialogClickListener).show();
		}
		else
		{
			// The game is finished so it does not remain under the earn-coin screen.
			Intent earnCoinIntent = new Intent(theGame, EarnCoinActivity.class);
			theGame.startActivity(earnCoinIntent);
			theGame.finish();
		}
	}

}
