/*
 * Pays a reward under the "WEBSITE" claim key and then shares a fixed text message through a
 * plain-text ACTION_SEND intent. The coin amount added is read from the share-app resource.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

class IslamiWebsiteShareClickListener implements View.OnClickListener {

	islami_EarnCoin islamiEarnCoin;
	
	IslamiWebsiteShareClickListener(islami_EarnCoin parent){
		islamiEarnCoin=parent;
	}
	
	@Override
	public void onClick(View view) {
		AppPrefs.markRewardClaimed(islamiEarnCoin, "WEBSITE", true);
    	
    	// Turned off so this reward is paid at most once per screen instance.
    	islamiEarnCoin.websiteButton.setEnabled(false);
    	// For example, coins "12" plus a share amount of 10 give "22".
    	islamiEarnCoin.coins=""+(Integer.parseInt(islamiEarnCoin.coins)+Integer.parseInt(islamiEarnCoin.getString(R.string.how_much_for_shareapp_coins)));
		islamiEarnCoin.coinsText.setText(islamiEarnCoin.coins);
		// Written as "level|coins" before the share chooser opens.
		islami_EarnCoin.writeProgress(islamiEarnCoin, ""+(Integer.parseInt(islamiEarnCoin.level))+"|"+Integer.parseInt(islamiEarnCoin.coins));
    	
		// The user picks the receiving app; the coins are already saved whatever they choose.
		Intent share = new Intent();
		share.setAction(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_TEXT, "هل تريد مشاهدة افضل الفيديوهات والصور والنغمات حمل الان تطبيق المتعة والمرح http://fun-app.example/get");
		share.setType("text/plain");
		islamiEarnCoin.startActivity(share);
	}

}
