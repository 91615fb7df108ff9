package com.zalrovo.game;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in the app's SharedPreferences: the sound setting and the once-only reward claims.
 */
public class AppPrefs {

	private static final String PREFS_NAME = "AppPrefs";
	private static final String SOUND_KEY = "sound";

	/**
	 * The sound flag and every reward flag live in the same "AppPrefs" file, so reward keys share
	 * one namespace with "sound".
	 */
	private final SharedPreferences prefs;

	public AppPrefs(Context context) {
		prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	// Sound is on until the player turns it off.
	public boolean isSoundEnabled() {
		return prefs.getBoolean(SOUND_KEY, true);
	}

	public void setSoundOn(boolean soundOn) {
		// apply() writes to disk in the background. Later reads in this process see the new value
		// at once.
		prefs.edit().putBoolean(SOUND_KEY, soundOn).apply();
	}

	// Whether the reward under this key ("Facebook", "Twitter", ...) has been claimed.
	public static Boolean isClaimed(Context context, String key) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
	}

	public static void markRewardClaimed(Context context, String key, boolean claimed) {
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, claimed).apply();
	}
}
