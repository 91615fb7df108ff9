/*
 * Opens the URI in the play_more_apps string resource with ACTION_VIEW. Unlike
 * EarnCoinMoreAppListener, it grants no reward.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MoreAppsListener implements View.OnClickListener {

	final MainActivity activity;

	MoreAppsListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse(activity.getString(R.string.play_more_apps))));
	}
}
