/*
 * Pays the share-app reward and then opens the system share chooser with a fixed text message. The
 * coins are added and saved before sharing, whether or not the user completes the share.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

class IslamiShareAppClickListener implements View.OnClickListener {

	islami_EarnCoin islamiEarnCoin;
	
	IslamiShareAppClickListener(islami_EarnCoin parent){
		islamiEarnCoin=parent;
	}
	
	@Override
	public void onClick(View view) {
		AppPrefs.markRewardClaimed(islamiEarnCoin, "ShareApp", true);
    	
    	// Stops the reward from being taken again while the screen is open.
    	islamiEarnCoin.shareAppButton.setEnabled(false);
    	// Adds the share-app amount; e.g. "30" plus 10 becomes "40".
    	islamiEarnCoin.coins=""+(Integer.parseInt(islamiEarnCoin.coins)+Integer.parseInt(islamiEarnCoin.getString(R.string.how_much_for_shareapp_coins)));
		islamiEarnCoin.coinsText.setText(islamiEarnCoin.coins);
		islami_EarnCoin.writeProgress(islamiEarnCoin, ""+(Integer.parseInt(islamiEarnCoin.level))+"|"+Integer.parseInt(islamiEarnCoin.coins));
    	
		// A plain-text ACTION_SEND intent lets any app that accepts shared text receive the fixed
		// message.
		Intent share = new Intent();
		share.setAction(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_TEXT, "تريد لعبة مسلية حمل الآن لعبة فزورة لعبة الالغاز الشيقة https://puzzle-app.example/get");
		share.setType("text/plain");
		islamiEarnCoin.startActivity(share);
	}

}
