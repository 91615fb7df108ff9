/*
 * Leaves the earn-coin screen for the game screen. Calling finish() takes this screen off the back
 * stack, so Back from the game does not come back here.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

class AmthilatandhukimGameClickListener implements View.OnClickListener {

	amthilatandhukim_EarnCoin amthilatandhukimEarnCoin;

	AmthilatandhukimGameClickListener(amthilatandhukim_EarnCoin parent){
		amthilatandhukimEarnCoin=parent;
	}

	@Override
	public void onClick(View v) {
		Intent gameIntent = new Intent(amthilatandhukimEarnCoin, amthilatandhukim_game.class);
		amthilatandhukimEarnCoin.startActivity(gameIntent);
		amthilatandhukimEarnCoin.finish();
	}

}
