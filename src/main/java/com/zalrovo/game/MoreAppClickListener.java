/*
 * Grants the more-apps reward in EarnCoinActivity. It marks the "MoreApp" key as claimed in
 * AppPrefs, disables the button and adds how_much_for_moreapp_coins. It then shows and saves
 * "stage|coins" and opens the moreapp link resource.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MoreAppClickListener implements View.OnClickListener {
	final EarnCoinActivity activity;

	MoreAppClickListener(EarnCoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		AppPrefs.markRewardClaimed(activity,"MoreApp", true);
		activity.moreAppButton.setEnabled(false);
		// e.g. 10 coins plus a bonus of 5 becomes "15"; a non-numeric resource throws before
		// anything is saved.
		activity.coins=""+(Integer.parseInt(activity.coins)+Integer.parseInt(activity.getString(R.string.how_much_for_moreapp_coins)));
		activity.coinsText.setText(activity.coins);
		EarnCoinActivity.saveProgress(activity, ""+Integer.parseInt(activity.stage)+"|"+Integer.parseInt(activity.coins));
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(activity.getString(R.string.moreapp)));
		activity.startActivity(intent);
	}
}
