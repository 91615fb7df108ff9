/*
 * Grants the Facebook reward on this earn-coin screen. On a tap it records the claim, disables the
 * button, adds the resource-defined coin amount to the screen's coin string, saves progress and
 * then opens the Facebook link through an ACTION_VIEW intent.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class AmthilatandhukimFacebookClickListener implements View.OnClickListener {

	amthilatandhukim_EarnCoin amthilatandhukimEarnCoin;

	AmthilatandhukimFacebookClickListener(amthilatandhukim_EarnCoin parent){
		amthilatandhukimEarnCoin=parent;
	}

	@Override
	public void onClick(View view) {
		AppPrefs.markRewardClaimed(amthilatandhukimEarnCoin, "Facebook", true);

		// Disabled at once so a second tap cannot add the reward again while this screen stays
		// open.
		amthilatandhukimEarnCoin.facebookButton.setEnabled(false);
		// Both the coin string and the resource amount are parsed as ints, and a non-numeric value
		// throws NumberFormatException; for example, coins "40" plus an amount of 25 become "65".
		amthilatandhukimEarnCoin.coins=""+(Integer.parseInt(amthilatandhukimEarnCoin.coins)+Integer.parseInt(amthilatandhukimEarnCoin.getString(R.string.how_much_for_facebook_coins)));
		amthilatandhukimEarnCoin.coinsText.setText(amthilatandhukimEarnCoin.coins);
		// Saved as "stage|coins" with the stage unchanged, e.g. "3|65". This happens before the
		// link opens so the reward is stored even if the user never returns.
		amthilatandhukimEarnCoin.saveData(""+(Integer.parseInt(amthilatandhukimEarnCoin.stage))+"|"+Integer.parseInt(amthilatandhukimEarnCoin.coins));

		amthilatandhukimEarnCoin.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(amthilatandhukimEarnCoin.getString(R.string.facebook_link))));
	}

}
