/*
 * Pays the Twitter reward on the Islami earn-coin screen. It stores the claim, disables the
 * button, adds the Twitter coin amount, saves "level|coins" and opens the Twitter link.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class IslamiTwitterClickListener implements View.OnClickListener {

	islami_EarnCoin islamiEarnCoin;
	
	IslamiTwitterClickListener(islami_EarnCoin parent){
		islamiEarnCoin=parent;
	}
	
	@Override
	public void onClick(View view) {
		AppPrefs.markRewardClaimed(islamiEarnCoin, "Twitter", true);
    	
    	// A disabled button cannot fire this listener again on the same screen.
    	islamiEarnCoin.twitterButton.setEnabled(false);
    	// Integer parsing of both values; e.g. "5" plus 20 gives "25".
    	islamiEarnCoin.coins=""+(Integer.parseInt(islamiEarnCoin.coins)+Integer.parseInt(islamiEarnCoin.getString(R.string.how_much_for_twitter_coins)));
		islamiEarnCoin.coinsText.setText(islamiEarnCoin.coins);
		// Saved with the level unchanged, e.g. "7|25", before leaving for the external app.
		islami_EarnCoin.writeProgress(islamiEarnCoin, ""+(Integer.parseInt(islamiEarnCoin.level))+"|"+Integer.parseInt(islamiEarnCoin.coins));
    	
		islamiEarnCoin.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(islamiEarnCoin.getString(R.string.twitter_link))));
	}

}
