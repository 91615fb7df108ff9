/*
 * Checks the start screens. The splash opens home within a wait of up to six seconds, and the
 * sound icon toggles a setting that holds on the next start. The share and link buttons send their
 * intents, the options menu inflates, and each of the list's five images opens its game.
 */
package com.zalrovo.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ScreenTest {

	@Test
	public void splashOpensHomeAfterAboutTwoSeconds() throws Exception {
		SplashActivity splash = start(SplashActivity.class);
		assertNull(nextStarted());
		Intent home = null;
		// Polls every 100 ms for up to 6000 ms; if nothing has started by then, home stays null
		// and getComponent fails the test.
		for (int waited = 0; home == null && waited < 6000; waited += 100) {
			Thread.sleep(100);
			home = nextStarted();
		}
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void soundIconTogglesTheSettingThatHoldsOnTheNextStart() {
		MainActivity home = start(MainActivity.class);
		assertEquals(R.drawable.sound, iconOf(home.soundView));
		tap(home, home.soundView);
		assertEquals(R.drawable.mute, iconOf(home.soundView));
		MainActivity again = start(MainActivity.class);
		assertEquals(R.drawable.mute, iconOf(again.soundView));
		assertFalse(again.settings.isSoundEnabled());
		tap(again, again.soundView);
		assertEquals(R.drawable.sound, iconOf(again.soundView));
		// A fresh AppPrefs reads the stored setting, not the screen's own copy.
		assertTrue(new AppPrefs(again).isSoundEnabled());
	}

	private static int iconOf(ImageView view) {
		// The Robolectric shadow reports the resource id the drawable was built from.
		return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void shareAndLinksSendTheirIntentsAndTheMenuInflates() {
		MainActivity home = start(MainActivity.class);
		home.shareAppButton.performClick();
		Intent share = nextStarted();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertNotNull(share.getStringExtra(Intent.EXTRA_TEXT));
		tap(home, home.moreAppView);
		assertEquals(string(R.string.play_more_apps), nextStarted().getDataString());
		home.bAppButton.performClick();
		assertEquals(string(R.string.app_link), nextStarted().getDataString());
		RoboMenu menu = new RoboMenu(home);
		// onCreateOptionsMenu must return true for the menu to show, and it must add
		// action_settings.
		assertTrue(home.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.action_settings));
	}

	@Test
	public void letsPlayOpensTheListWhoseImagesOpenTheFiveGames() {
		start(MainActivity.class).letsPlayButton.performClick();
		// List here is the class in this package, since java.util.List is not imported.
		List list = startNext(List.class);
		// Images and game classes are paired by index: the i-th image must open the i-th game.
		int[] images = { ResourceIds.B_thegame, ResourceIds.B_islamigame, ResourceIds.B_sportgame,
				ResourceIds.B_amthilatandhukimgame, ResourceIds.B_childrengame };
		Class<?>[] games = { TheGame.class, islami_game.class, sport_game.class,
				amthilatandhukim_game.class, children_game.class };
		for (int i = 0; i < images.length; i++) {
			tap(list, list.findViewById(images[i]));
			assertEquals(games[i].getName(), nextStarted().getComponent().getClassName());
		}
		// Lets the main looper finish the work queued by the last tap.
		idleMain();
	}
}
