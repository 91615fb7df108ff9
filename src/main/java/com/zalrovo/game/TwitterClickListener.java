/*
 * Grants the one-time Twitter reward in EarnCoinActivity. It marks the "Twitter" key as claimed in
 * AppPrefs, disables the button and adds how_much_for_twitter_coins. It then shows and saves
 * "stage|coins" and opens the twitter_link resource.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class TwitterClickListener implements View.OnClickListener {
	final EarnCoinActivity activity;

	TwitterClickListener(EarnCoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		AppPrefs.markRewardClaimed(activity,"Twitter", true);
		activity.twitterButton.setEnabled(false);
		// A non-numeric coins or bonus value throws here, after the claim has already been
		// recorded.
		activity.coins=""+(Integer.parseInt(activity.coins)+Integer.parseInt(activity.getString(R.string.how_much_for_twitter_coins)));
		activity.coinsText.setText(activity.coins);
		EarnCoinActivity.saveProgress(activity, ""+Integer.parseInt(activity.stage)+"|"+Integer.parseInt(activity.coins));

		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(activity.getString(R.string.twitter_link)));
		activity.startActivity(intent);
	}
}
