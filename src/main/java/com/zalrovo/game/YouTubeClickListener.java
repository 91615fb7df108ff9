/*
 * Grants the YouTube reward in EarnCoinActivity. It records the claim under the AppPrefs key
 * "ShareApp", disables the button and adds how_much_for_youtube_coins. It then saves "stage|coins"
 * and opens the youtube_link resource.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class YouTubeClickListener implements View.OnClickListener {
	final EarnCoinActivity activity;

	YouTubeClickListener(EarnCoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// The claim is stored under "ShareApp", so anything that checks that key sees this
		// button's claim.
		AppPrefs.markRewardClaimed(activity,"ShareApp", true);
		activity.youtubeButton.setEnabled(false);
		activity.coins=""+(Integer.parseInt(activity.coins)+Integer.parseInt(activity.getString(R.string.how_much_for_youtube_coins)));
		activity.coinsText.setText(activity.coins);
		EarnCoinActivity.saveProgress(activity, ""+Integer.parseInt(activity.stage)+"|"+Integer.parseInt(activity.coins));
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(activity.getString(R.string.youtube_link)));
		activity.startActivity(intent);
	}
}
