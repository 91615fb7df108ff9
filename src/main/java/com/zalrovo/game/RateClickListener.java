/*
 * Rating reward on amthilatandhukim_EarnCoin. It sets the "RateApp" flag, disables rateButton,
 * adds how_much_for_rateapp_coins, shows and saves "stage|coins", then starts a market details
 * intent built from this package name.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Reward for rating the app, stored under the "RateApp" key; opens the app's store page.
 */
class RateClickListener implements View.OnClickListener {
	amthilatandhukim_EarnCoin amthilatandhukimEarnCoin;
	RateClickListener(amthilatandhukim_EarnCoin parent){
		amthilatandhukimEarnCoin=parent;
	}
	@Override
	public void onClick(View view) {
		AppPrefs.markRewardClaimed(amthilatandhukimEarnCoin, "RateApp", true);
		amthilatandhukimEarnCoin.rateButton.setEnabled(false);
		// For example, coins "5" with a reward of 20 becomes "25".
		amthilatandhukimEarnCoin.coins=""+(Integer.parseInt(amthilatandhukimEarnCoin.coins)+Integer.parseInt(amthilatandhukimEarnCoin.getString(R.string.how_much_for_rateapp_coins)));
		amthilatandhukimEarnCoin.coinsText.setText(amthilatandhukimEarnCoin.coins);
		// Both values are parsed before being joined, so the save holds plain integers such as
		// "3|25".
		amthilatandhukimEarnCoin.saveData(""+(Integer.parseInt(amthilatandhukimEarnCoin.stage))+"|"+Integer.parseInt(amthilatandhukimEarnCoin.coins));
		amthilatandhukimEarnCoin.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+amthilatandhukimEarnCoin.getPackageName())));
	}
}
