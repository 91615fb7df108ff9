package com.zalrovo.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * What the screen tests share: starting screens as the app starts them, and its save files.
 */
abstract class ScreenTest {

	/**
	 * The five categories: name, game screen, earn-coins screen, save file, answer of the first
	 * riddle, whether it sells a first letter and whether it pays for a rating.
	 */
	static final Object[][] CATEGORIES = {
			{ "sport", sport_game.class, sport_EarnCoin.class, "sport_game.dat", "ريشة", true },
			{ "islami", islami_game.class, islami_EarnCoin.class, "islami_game.dat", "مكة", true },
			{ "children", children_game.class, children_EarnCoin.class, "children_game.dat", "مشط", true },
			{ "amthilatandhukim", amthilatandhukim_game.class, amthilatandhukim_EarnCoin.class, "amthilatandhukim_game.dat", "سيف", true },
			{ "TheGame", TheGame.class, EarnCoinActivity.class, "TheGame.dat", "ضوء", false } };

	/**
	 * The list is backed by CATEGORIES itself: it has a fixed size, and setting an element writes
	 * into the array.
	 */
	static java.util.List<Object[]> categories() {
		return java.util.Arrays.asList(CATEGORIES);
	}

	static <T extends Activity> T start(Class<T> screen) {
		// setup() takes the screen through create, start and resume and makes it visible, as a
		// launch would.
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** Creates the screen that the last startActivity asked for, from its intent. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T startNext(Class<T> screen) {
		Intent intent = nextStarted();
		// Fails here if a different screen was asked for. It throws a NullPointerException if none
		// was.
		org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static Intent nextStarted() {
		// Each call removes the intent it returns, so every started screen is seen once. Null when
		// none is pending.
		return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Taps the centre of a view, where its word lies, as a finger would: through the screen's window. */
	static void tap(Activity screen, View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// For example, a view at (10, 20) of size 100×40 is tapped at (60, 40).
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		// Down and up at the same time and point make a tap, not a drag.
		screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		// A view runs its click from a message posted on ACTION_UP, so the looper must be idled
		// before any check.
		idleMain();
	}

	static void idleMain() {
		// Runs every message already due on the paused main looper.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	static void writeSave(String file, String progress) throws Exception {
		// MODE_PRIVATE replaces any earlier contents of the file.
		OutputStreamWriter writer = new OutputStreamWriter(RuntimeEnvironment.getApplication().openFileOutput(file, Context.MODE_PRIVATE));
		writer.write(progress);
		writer.close();
	}

	static String readSave(String file) throws Exception {
		BufferedReader reader = new BufferedReader(new InputStreamReader(RuntimeEnvironment.getApplication().openFileInput(file)));
		// Only the first line is read. It is null for an empty file, and a missing file throws.
		String line = reader.readLine();
		reader.close();
		return line;
	}

	static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	static int number(int id) {
		// Throws NumberFormatException unless the string resource is an integer.
		return Integer.parseInt(string(id));
	}
}
