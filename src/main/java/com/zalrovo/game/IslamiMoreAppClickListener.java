/*
 * Pays the "more apps" reward. It records the claim, disables the button, adds the more-app coin
 * amount, saves progress and then opens the link held in the moreapp string resource.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class IslamiMoreAppClickListener implements View.OnClickListener {

	islami_EarnCoin islamiEarnCoin;
	
	IslamiMoreAppClickListener(islami_EarnCoin parent){
		islamiEarnCoin=parent;
	}
	
	@Override
	public void onClick(View view) {
		AppPrefs.markRewardClaimed(islamiEarnCoin, "MoreApp", true);
    	
    	// Disabled before the coins change so a double tap cannot add them twice.
    	islamiEarnCoin.moreAppButton.setEnabled(false);
    	// For example, coins "50" plus an amount of 20 become "70".
    	islamiEarnCoin.coins=""+(Integer.parseInt(islamiEarnCoin.coins)+Integer.parseInt(islamiEarnCoin.getString(R.string.how_much_for_moreapp_coins)));
		islamiEarnCoin.coinsText.setText(islamiEarnCoin.coins);
		// Progress is written before the external link is opened, as "level|coins".
		islami_EarnCoin.writeProgress(islamiEarnCoin, ""+(Integer.parseInt(islamiEarnCoin.level))+"|"+Integer.parseInt(islamiEarnCoin.coins));
    		
		islamiEarnCoin.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(islamiEarnCoin.getString(R.string.moreapp))));
	}

}
