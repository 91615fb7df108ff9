/*
 * Rating reward on islami_EarnCoin. It records the claim, disables the button, adds
 * how_much_for_rateapp_coins, shows and writes "level|coins" through
 * islami_EarnCoin.writeProgress, then opens a market details intent for this package.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Reward for rating the app, claimed once under the "RateApp" key; opens the app's store page.
 */
class RateAppButtonListener implements View.OnClickListener {
	islami_EarnCoin islamiEarnCoin;
	
	RateAppButtonListener(islami_EarnCoin parent){
		islamiEarnCoin=parent;
	}
	
	@Override
	public void onClick(View view) {
		AppPrefs.markRewardClaimed(islamiEarnCoin, "RateApp", true);
    	
    	islamiEarnCoin.rateAppButton.setEnabled(false);
    	// Coins "40" with a reward of 20 becomes "60", which is then written as "level|60".
    	islamiEarnCoin.coins=""+(Integer.parseInt(islamiEarnCoin.coins)+Integer.parseInt(islamiEarnCoin.getString(R.string.how_much_for_rateapp_coins)));
		islamiEarnCoin.coinsText.setText(islamiEarnCoin.coins);
		islami_EarnCoin.writeProgress(islamiEarnCoin, ""+(Integer.parseInt(islamiEarnCoin.level))+"|"+Integer.parseInt(islamiEarnCoin.coins));
    	
		islamiEarnCoin.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+islamiEarnCoin.getPackageName())));
	}
}
