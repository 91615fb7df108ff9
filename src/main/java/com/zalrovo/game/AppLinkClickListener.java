package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the app link held in the app_link string.
 */
class AppLinkClickListener implements View.OnClickListener {
	final MainActivity activity;
	AppLinkClickListener(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// If no app can handle the link, startActivity throws ActivityNotFoundException.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse(activity.getString(R.string.app_link))));
	}
}
