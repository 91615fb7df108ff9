/*
 * Checks the earn-coins screen for each category row from categories(). Each reward pays once,
 * saves, opens its link or a text share, and stays disabled on a later start. An empty save shows
 * 10 coins, a loaded video pays its coins, and both back paths return to the category's game.
 */
package com.zalrovo.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Collection;

/**
 * The parameterized runner builds one instance per row, so every test runs once per category.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class EarnCoinsScreenTest extends ScreenTest {

	/**
	 * "{0}" puts each row's first value, the category name, into the test names.
	 */
	@Parameters(name = "{0}")
	public static Collection<Object[]> data() {
		return categories();
	}

	private final Class<? extends Activity> game;
	private final Class<? extends Activity> earnCoins;
	private final String saveFile;
	private final boolean paysForRating;

	/**
	 * Arguments arrive in row order; the last flag tells whether the category pays for rating the
	 * app.
	 */
	public EarnCoinsScreenTest(String name, Class<? extends Activity> game, Class<? extends Activity> earnCoins,
			String saveFile, String answer, boolean paysForRating) {
		this.game = game;
		this.earnCoins = earnCoins;
		this.saveFile = saveFile;
		this.paysForRating = paysForRating;
	}

	private static String coinsShown(Activity screen) {
		return ((TextView) screen.findViewById(R.id.textView1)).getText().toString();
	}

	@Test
	public void eachRewardPaysOnceSavesOpensItsLinkAndStaysDisabled() throws Exception {
		writeSave(saveFile, "3|10");
		Activity screen = start(earnCoins);
		assertEquals("10", coinsShown(screen));
		// The screen must open with button5 already disabled, before any click.
		assertFalse(screen.findViewById(R.id.button5).isEnabled());
		// Each row holds a button id, the string resource with its price, and the expected intent
		// data, or null where a text share is expected instead.
		Object[][] rewards = {
				{ R.id.button1, R.string.how_much_for_facebook_coins, string(R.string.facebook_link) },
				{ R.id.button2, R.string.how_much_for_twitter_coins, string(R.string.twitter_link) },
				{ R.id.button3, R.string.how_much_for_youtube_coins, string(R.string.youtube_link) },
				{ R.id.button4, R.string.how_much_for_rateapp_coins, "market://details?id=com.zalrovo.game" },
				{ R.id.button6, R.string.how_much_for_shareapp_coins, null },
				{ R.id.button7, R.string.how_much_for_shareapp_coins, null } };
		int coins = 10;
		for (Object[] reward : rewards) {
			View button = screen.findViewById((Integer) reward[0]);
			// Categories without a rating reward must hide button4 entirely, and it is left out of
			// the total.
			if (!paysForRating && (Integer) reward[0] == R.id.button4) {
				assertEquals(View.GONE, button.getVisibility());
				continue;
			}
			button.performClick();
			coins += number((Integer) reward[1]);
			assertFalse(button.isEnabled());
			assertEquals("" + coins, coinsShown(screen));
			// The level part of the save must stay 3 while only the coins grow.
			assertEquals("3|" + coins, readSave(saveFile));
			Intent opened = nextStarted();
			if (reward[2] == null) {
				assertEquals(Intent.ACTION_SEND, opened.getAction());
				assertEquals("text/plain", opened.getType());
			} else {
				assertEquals(Intent.ACTION_VIEW, opened.getAction());
				assertEquals(reward[2], opened.getDataString());
			}
		}
		// A fresh start must read the claims back: the total carries over and every paid button
		// stays disabled.
		Activity again = start(earnCoins);
		assertEquals("" + coins, coinsShown(again));
		for (Object[] reward : rewards)
			if (paysForRating || (Integer) reward[0] != R.id.button4)
				assertFalse(again.findViewById((Integer) reward[0]).isEnabled());
	}

	@Test
	public void anEmptySaveShowsTheFirstRunCoins() throws Exception {
		writeSave(saveFile, "");
		assertEquals("10", coinsShown(start(earnCoins)));
	}

	@Test
	public void aWatchedVideoPaysTheVideoCoinsOnceItHasLoaded() throws Exception {
		writeSave(saveFile, "3|10");
		Activity screen = start(earnCoins);
		View watchVideo = screen.findViewById(R.id.watch_video);
		// the screens' start has let the stand-in's load complete
		assertEquals(View.VISIBLE, watchVideo.getVisibility());
		tap(screen, watchVideo);
		// Expected total: the starting 10 plus the amount in ad_vidoe_coins.
		int coins = 10 + number(R.string.ad_vidoe_coins);
		assertEquals("3|" + coins, readSave(saveFile));
		assertEquals("" + coins, coinsShown(screen));
	}

	@Test
	public void backButtonAndSystemBackReturnToTheGame() {
		Activity screen = start(earnCoins);
		screen.findViewById(R.id.button_back).performClick();
		assertEquals(game.getName(), nextStarted().getComponent().getClassName());
		assertTrue(screen.isFinishing());
		screen = start(earnCoins);
		screen.onBackPressed();
		assertEquals(game.getName(), nextStarted().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}
}
