/*
 * Pays a one-time reward for sharing. It marks the WEBSITE claim, disables the button, adds the
 * coins, saves, and only then starts a plain-text ACTION_SEND intent with a fixed message.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

/**
 * Reward under the "WEBSITE" key, paid with the share-app amount, for sharing the website text.
 */
class WebsiteClickListener implements View.OnClickListener {
	amthilatandhukim_EarnCoin amthilatandhukimEarnCoin;
	WebsiteClickListener(amthilatandhukim_EarnCoin parent){
		amthilatandhukimEarnCoin=parent;
	}
	@Override
	public void onClick(View view) {
		AppPrefs.markRewardClaimed(amthilatandhukimEarnCoin, "WEBSITE", true);
		amthilatandhukimEarnCoin.websiteButton.setEnabled(false);
		// The parent keeps coins as text, so the sum is parsed and written back; for example, "10"
		// plus 5 gives "15".
		amthilatandhukimEarnCoin.coins=""+(Integer.parseInt(amthilatandhukimEarnCoin.coins)+Integer.parseInt(amthilatandhukimEarnCoin.getString(R.string.how_much_for_shareapp_coins)));
		amthilatandhukimEarnCoin.coinsText.setText(amthilatandhukimEarnCoin.coins);
		// The stage is written back unchanged; only the coins part of "stage|coins" grows.
		amthilatandhukimEarnCoin.saveData(""+(Integer.parseInt(amthilatandhukimEarnCoin.stage))+"|"+Integer.parseInt(amthilatandhukimEarnCoin.coins));
		Intent share = new Intent();
		share.setAction(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_TEXT, "هل تريد مشاهدة افضل الفيديوهات والصور والنغمات حمل الان تطبيق المتعة والمرح http://fun-app.example/get");
		share.setType("text/plain");
		amthilatandhukimEarnCoin.startActivity(share);
	}
}
