/*
 * Pays the Facebook reward on the Islami earn-coin screen. It stores the claim, disables the
 * button, adds the configured coins, persists "level|coins" through the static writeProgress and
 * opens the Facebook link.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class IslamiFacebookClickListener implements View.OnClickListener {

	islami_EarnCoin islamiEarnCoin;
	
	IslamiFacebookClickListener(islami_EarnCoin parent){
		islamiEarnCoin=parent;
	}
	
	@Override
	public void onClick(View view) {
		AppPrefs.markRewardClaimed(islamiEarnCoin, "Facebook", true);
    	
    	// Prevents repeat payouts from further taps on this screen.
    	islamiEarnCoin.facebookButton.setEnabled(false);
    	// Parsing throws on non-numeric text; e.g. "10" plus 15 becomes "25".
    	islamiEarnCoin.coins=""+(Integer.parseInt(islamiEarnCoin.coins)+Integer.parseInt(islamiEarnCoin.getString(R.string.how_much_for_facebook_coins)));
		islamiEarnCoin.coinsText.setText(islamiEarnCoin.coins);
		// The level is kept as it is; the saved text looks like "4|25".
		islami_EarnCoin.writeProgress(islamiEarnCoin, ""+(Integer.parseInt(islamiEarnCoin.level))+"|"+Integer.parseInt(islamiEarnCoin.coins));
    	
		islamiEarnCoin.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(islamiEarnCoin.getString(R.string.facebook_link))));
	}

}
