/*
 * Grants the one-time Facebook reward in EarnCoinActivity. It marks the "Facebook" key as claimed
 * in AppPrefs and disables the button. It then adds how_much_for_facebook_coins, shows the
 * balance, saves "stage|coins" and opens the facebook_link resource.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class FacebookClickListener implements View.OnClickListener {
	final EarnCoinActivity activity;

	FacebookClickListener(EarnCoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// The claim and the coins are stored before the link is opened, so they are kept even if
		// no app can open it.
		AppPrefs.markRewardClaimed(activity,"Facebook", true);
		activity.facebookButton.setEnabled(false);
		activity.coins=""+(Integer.parseInt(activity.coins)+Integer.parseInt(activity.getString(R.string.how_much_for_facebook_coins)));
		activity.coinsText.setText(activity.coins);
		EarnCoinActivity.saveProgress(activity, ""+Integer.parseInt(activity.stage)+"|"+Integer.parseInt(activity.coins));
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(activity.getString(R.string.facebook_link)));
		activity.startActivity(intent);
	}
}
