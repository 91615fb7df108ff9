/*
 * Pays the YouTube reward on the Islami earn-coin screen. It stores a claim flag, disables the
 * button, adds the YouTube coin amount, saves progress and opens the YouTube link.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class IslamiYoutubeClickListener implements View.OnClickListener {

	islami_EarnCoin islamiEarnCoin;
	
	IslamiYoutubeClickListener(islami_EarnCoin parent){
		islamiEarnCoin=parent;
	}
	
	@Override
	public void onClick(View view) {
		AppPrefs.markRewardClaimed(islamiEarnCoin, "ShareApp", true);
    	
    	// Disabling first keeps repeated taps from adding coins again.
    	islamiEarnCoin.youtubeButton.setEnabled(false);
    	// For example, "60" plus an amount of 40 becomes "100".
    	islamiEarnCoin.coins=""+(Integer.parseInt(islamiEarnCoin.coins)+Integer.parseInt(islamiEarnCoin.getString(R.string.how_much_for_youtube_coins)));
		islamiEarnCoin.coinsText.setText(islamiEarnCoin.coins);
		// The level is kept and the text "level|coins" is persisted before the link opens.
		islami_EarnCoin.writeProgress(islamiEarnCoin, ""+(Integer.parseInt(islamiEarnCoin.level))+"|"+Integer.parseInt(islamiEarnCoin.coins));

		islamiEarnCoin.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(islamiEarnCoin.getString(R.string.youtube_link))));
	}

}
