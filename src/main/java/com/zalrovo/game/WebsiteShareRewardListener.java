/*
 * Grants the website-share reward in EarnCoinActivity under the AppPrefs key "WEBSITE". It
 * disables the button, adds the bonus and saves "stage|coins". It then hands a fixed plain-text
 * message to whatever app handles ACTION_SEND.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

class WebsiteShareRewardListener implements View.OnClickListener {
	final EarnCoinActivity activity;

	WebsiteShareRewardListener(EarnCoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		AppPrefs.markRewardClaimed(activity,"WEBSITE", true);
		activity.websiteButton.setEnabled(false);
		// The bonus comes from how_much_for_shareapp_coins and is credited before sharing, so
		// cancelling the share still keeps it.
		activity.coins=""+(Integer.parseInt(activity.coins)+Integer.parseInt(activity.getString(R.string.how_much_for_shareapp_coins)));
		activity.coinsText.setText(activity.coins);
		EarnCoinActivity.saveProgress(activity, ""+Integer.parseInt(activity.stage)+"|"+Integer.parseInt(activity.coins));
		
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TEXT,"هل تريد مشاهدة افضل الفيديوهات والصور والنغمات حمل الان تطبيق المتعة والمرح http://app.example/download");
		intent.setType("text/plain");
		
		activity.startActivity(intent);

	}
}
