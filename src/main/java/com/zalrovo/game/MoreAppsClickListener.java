/*
 * Claims the more-apps reward on amthilatandhukim_EarnCoin. It sets the flag, disables the button,
 * adds how_much_for_moreapp_coins to the coin string, shows and saves "stage|coins", and then
 * opens the moreapp string as a view intent.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Reward for opening the more-apps link, stored under the "MoreApp" key.
 */
class MoreAppsClickListener implements View.OnClickListener {
	amthilatandhukim_EarnCoin amthilatandhukimEarnCoin;
	MoreAppsClickListener(amthilatandhukim_EarnCoin parent){
		amthilatandhukimEarnCoin=parent;
	}
	@Override
	public void onClick(View view) {
		// The flag and the coins are stored before the external activity starts, so the claim is
		// recorded even if that start throws.
		AppPrefs.markRewardClaimed(amthilatandhukimEarnCoin, "MoreApp", true);
		amthilatandhukimEarnCoin.moreAppsButton.setEnabled(false);
		// For example, coins "15" with a reward of 10 becomes "25".
		amthilatandhukimEarnCoin.coins=""+(Integer.parseInt(amthilatandhukimEarnCoin.coins)+Integer.parseInt(amthilatandhukimEarnCoin.getString(R.string.how_much_for_moreapp_coins)));
		amthilatandhukimEarnCoin.coinsText.setText(amthilatandhukimEarnCoin.coins);
		amthilatandhukimEarnCoin.saveData(""+(Integer.parseInt(amthilatandhukimEarnCoin.stage))+"|"+Integer.parseInt(amthilatandhukimEarnCoin.coins));
		amthilatandhukimEarnCoin.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(amthilatandhukimEarnCoin.getString(R.string.moreapp))));
	}
}
