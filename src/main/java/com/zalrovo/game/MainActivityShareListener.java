/*
 * Opens a plain-text ACTION_SEND with a fixed message from the main screen. Unlike
 * EarnCoinShareListener, it records no reward and changes no coins.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

class MainActivityShareListener implements View.OnClickListener {

	final MainActivity activity;

	MainActivityShareListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		Intent sharingIntent = new Intent();
		sharingIntent.setAction(Intent.ACTION_SEND);
		sharingIntent
				.putExtra(
						Intent.EXTRA_TEXT,
						"تريد لعبة مسلية حمل الآن لعبة فزورة لعبة الألغاز الشيقة https://links.example/riddle-game-share");
		// The text/plain type lets any app that accepts plain text receive the share.
		sharingIntent.setType("text/plain");
		activity.startActivity(sharingIntent);

	} // end method onClick
}
