/*
 * Flips the sound setting on each click and shows the icon for the new state: the mute image once
 * sound is off, the sound image once it is on.
 */
package com.zalrovo.game;

import android.view.View;

class SoundToggleListener implements View.OnClickListener {

	final MainActivity activity;
	SoundToggleListener(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if (activity.settings.isSoundEnabled()) {
			activity.soundView.setImageResource(R.drawable.mute);
			activity.settings.setSoundOn(false);
		} else {
			activity.soundView.setImageResource(R.drawable.sound);
			activity.settings.setSoundOn(true);
		}
	} // end method onClick
}
