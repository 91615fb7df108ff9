/*
 * Grants the Twitter reward. It records the claim, disables the button, adds the Twitter coin
 * amount, shows and saves the new total, and then opens the Twitter link in a viewer app.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class AmthilatandhukimTwitterClickListener implements View.OnClickListener {

	amthilatandhukim_EarnCoin amthilatandhukimEarnCoin;

	AmthilatandhukimTwitterClickListener(amthilatandhukim_EarnCoin parent){
		amthilatandhukimEarnCoin=parent;
	}

	@Override
	public void onClick(View view) {
		AppPrefs.markRewardClaimed(amthilatandhukimEarnCoin, "Twitter", true);

		// Disabling the button stops repeated taps on the open screen from adding the reward more
		// than once.
		amthilatandhukimEarnCoin.twitterButton.setEnabled(false);
		// Int arithmetic on two strings, so non-numeric text throws; e.g. "100" plus 20 stores
		// "120".
		amthilatandhukimEarnCoin.coins=""+(Integer.parseInt(amthilatandhukimEarnCoin.coins)+Integer.parseInt(amthilatandhukimEarnCoin.getString(R.string.how_much_for_twitter_coins)));
		amthilatandhukimEarnCoin.coinsText.setText(amthilatandhukimEarnCoin.coins);
		// Keeps the current stage and writes "stage|coins", e.g. "2|120", before the external app
		// takes focus.
		amthilatandhukimEarnCoin.saveData(""+(Integer.parseInt(amthilatandhukimEarnCoin.stage))+"|"+Integer.parseInt(amthilatandhukimEarnCoin.coins));

		amthilatandhukimEarnCoin.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(amthilatandhukimEarnCoin.getString(R.string.twitter_link))));
	}

}
