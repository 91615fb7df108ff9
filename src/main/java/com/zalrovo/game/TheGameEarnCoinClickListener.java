/*
 * Goes from the game to EarnCoinActivity and finishes the game, so Back does not return to it.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

class TheGameEarnCoinClickListener implements View.OnClickListener {

	TheGame theGame;
	
	TheGameEarnCoinClickListener(TheGame parent){
		theGame=parent;
	}
	
	@Override
	public void onClick(View view) {
		Intent earnCoinIntent = new Intent(theGame, EarnCoinActivity.class);
		theGame.startActivity(earnCoinIntent);
		theGame.finish();
	}

}
