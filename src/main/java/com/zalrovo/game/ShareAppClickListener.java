/*
 * Share reward on amthilatandhukim_EarnCoin. It sets the flag, disables shareAppButton, adds
 * how_much_for_shareapp_coins, shows and saves "stage|coins", and then sends a plain-text
 * ACTION_SEND with a fixed Arabic message.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

/**
 * Reward for sharing the app under the "ShareApp" key, which the YouTube reward shares.
 */
class ShareAppClickListener implements View.OnClickListener {
	amthilatandhukim_EarnCoin amthilatandhukimEarnCoin;
	ShareAppClickListener(amthilatandhukim_EarnCoin parent){
		amthilatandhukimEarnCoin=parent;
	}
	@Override
	public void onClick(View view) {
		// Because the YouTube reward uses the same key, claiming either one disables both once the
		// screen checks its flags.
		AppPrefs.markRewardClaimed(amthilatandhukimEarnCoin, "ShareApp", true);
		amthilatandhukimEarnCoin.shareAppButton.setEnabled(false);
		// Coins "30" with a reward of 10 becomes "40".
		amthilatandhukimEarnCoin.coins=""+(Integer.parseInt(amthilatandhukimEarnCoin.coins)+Integer.parseInt(amthilatandhukimEarnCoin.getString(R.string.how_much_for_shareapp_coins)));
		amthilatandhukimEarnCoin.coinsText.setText(amthilatandhukimEarnCoin.coins);
		amthilatandhukimEarnCoin.saveData(""+(Integer.parseInt(amthilatandhukimEarnCoin.stage))+"|"+Integer.parseInt(amthilatandhukimEarnCoin.coins));
		Intent share = new Intent();
		// No chooser is wrapped around the intent, so the system picks how the share is offered.
		share.setAction(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_TEXT, "تريد لعبة مسلية حمل الآن لعبة فزورة لعبة الالغاز الشيقة https://puzzle-app.example/get");
		share.setType("text/plain");
		amthilatandhukimEarnCoin.startActivity(share);
	}
}
