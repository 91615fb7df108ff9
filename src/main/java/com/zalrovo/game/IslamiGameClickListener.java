/*
 * Switches from the Islami earn-coin screen to the Islami game and finishes this screen, so Back
 * does not return to it.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

class IslamiGameClickListener implements View.OnClickListener {

	islami_EarnCoin islamiEarnCoin;
	
	IslamiGameClickListener(islami_EarnCoin parent){
		islamiEarnCoin=parent;
	}
	
	@Override
	public void onClick(View view) {
		Intent gameIntent = new Intent(islamiEarnCoin, islami_game.class);
		islamiEarnCoin.startActivity(gameIntent);
		islamiEarnCoin.finish();
	}

}
