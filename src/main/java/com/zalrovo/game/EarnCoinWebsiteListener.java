/*
 * Records the WEBSITE reward as claimed, disables its button, adds coins read from a string
 * resource and saves them. It then opens a plain-text ACTION_SEND share, not a browser view.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

class EarnCoinWebsiteListener implements View.OnClickListener {

	final children_EarnCoin coinActivity;

	EarnCoinWebsiteListener(children_EarnCoin coinActivity) {
		this.coinActivity = coinActivity;
	}

	@Override
	public void onClick(View v) {
		AppPrefs.markRewardClaimed(coinActivity, "WEBSITE", true);
		coinActivity.websiteButton.setEnabled(false);
		// The reward is parsed from a string resource each time, so a non-numeric value there
		// makes this throw before anything is saved.
		coinActivity.coins = "" + (Integer.parseInt(coinActivity.coins) + Integer.parseInt(coinActivity.getString(R.string.how_much_for_shareapp_coins)));
		coinActivity.coinsView.setText(coinActivity.coins);
		children_EarnCoin.saveProgress(coinActivity, Integer.parseInt(coinActivity.level) + "|" + Integer.parseInt(coinActivity.coins));

		Intent sharingIntent = new Intent();
		sharingIntent.setAction(Intent.ACTION_SEND);
		sharingIntent
				.putExtra(
						Intent.EXTRA_TEXT,
						"هل تريد مشاهدة افضل الفيديوهات والصور والنغمات حمل الان تطبيق المتعة والمرح http://links.example/video-app");
		sharingIntent.setType("text/plain");
		coinActivity.startActivity(sharingIntent);
	}
}
