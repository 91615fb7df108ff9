/*
 * Drives each category's game screen through its save file. It covers the first run, filling and
 * clearing slots, the click sound on and off, right and wrong answers, the paid helps and their
 * prices, an empty save, too few coins, the back and earn-coins buttons, and the end past the last
 * level. Helpers find pool letters by their text, type words by clicking them, and confirm the
 * latest alert dialog.
 */
package com.zalrovo.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.media.SoundPool;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collection;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class GameScreenTest extends ScreenTest {

	/**
	 * The twelve pool button ids, in the same order as the game's charButtons.
	 */
	private static final int[] POOL = { R.id.char1, R.id.char2, R.id.char3, R.id.char4, R.id.char5, R.id.char6,
			R.id.char7, R.id.char8, R.id.char9, R.id.char10, R.id.char11, R.id.char12 };

	@Parameters(name = "{0}")
	public static Collection<Object[]> data() {
		return categories();
	}

	private final Class<? extends Activity> game;
	private final Class<? extends Activity> earnCoins;
	private final String saveFile;
	private final String answer;
	private final boolean sellsFirstLetter;

	public GameScreenTest(String name, Class<? extends Activity> game, Class<? extends Activity> earnCoins,
			String saveFile, String answer, boolean sellsFirstLetter) {
		this.game = game;
		this.earnCoins = earnCoins;
		this.saveFile = saveFile;
		this.answer = answer;
		this.sellsFirstLetter = sellsFirstLetter;
	}

	private Activity play(String progress) throws Exception {
		// With null nothing is written, so the game starts on whatever save the setup left.
		if (progress != null)
			writeSave(saveFile, progress);
		return start(game);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static ArrayList<Button> slots(Activity screen) {
		LinearLayout slotRow = (LinearLayout) screen.findViewById(R.id.world_layout);
		ArrayList<Button> slots = new ArrayList<Button>();
		for (int i = 0; i < slotRow.getChildCount(); i++)
			slots.add((Button) slotRow.getChildAt(i));
		return slots;
	}

	/**
	 * Only visible buttons match, so a letter already moved to a slot is not found again; a letter
	 * that is not found fails the test.
	 */
	private static Button poolLetter(Activity screen, String letter) {
		for (int id : POOL) {
			Button button = (Button) screen.findViewById(id);
			if (button.getVisibility() == View.VISIBLE && button.getText().toString().equals(letter))
				return button;
		}
		throw new AssertionError("no pool letter " + letter);
	}

	/** The pool letters that the answer can do without: all but one button for each of its letters. */
	private ArrayList<Button> spares(Activity screen) {
		ArrayList<Button> spares = new ArrayList<Button>();
		String needed = answer;
		for (int id : POOL) {
			Button button = (Button) screen.findViewById(id);
			// Each button whose text is still needed uses up one occurrence of it. For example,
			// answer "aba" with pool a, b, a, a leaves the last a as the only spare.
			int at = needed.indexOf(button.getText().toString());
			if (at >= 0)
				needed = needed.substring(0, at) + needed.substring(at + 1);
			else
				spares.add(button);
		}
		return spares;
	}

	/**
	 * For each character in turn, clicks the first visible pool button that shows it.
	 */
	private static void type(Activity screen, String word) {
		for (int i = 0; i < word.length(); i++)
			poolLetter(screen, word.substring(i, i + 1)).performClick();
	}

	/**
	 * Presses the positive button of the most recent alert dialog, then lets the main looper run
	 * whatever that click queued.
	 */
	private static void confirm() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idleMain();
	}

	@Test
	public void firstRunShowsTheRiddleStageCoinsAndOneEmptySlotPerLetter() throws Exception {
		Activity screen = play(null);
		// Starting with no save written must create "1|10".
		assertEquals("1|10", readSave(saveFile));
		assertEquals(" 1 ", text(screen, R.id.textView2));
		assertEquals("10", text(screen, R.id.textView1));
		assertFalse(text(screen, R.id.txt_riddle).isEmpty());
		// The riddle text must not be the answer itself.
		assertNotEquals(answer, text(screen, R.id.txt_riddle));
		assertFalse(text(screen, R.id.txt_ribon).isEmpty());
		assertEquals(answer.length(), slots(screen).size());
		for (Button slot : slots(screen))
			assertEquals("", slot.getText().toString());
		// every answer letter stands in its own pool button
		type(screen, answer);
	}

	@Test
	public void aPoolLetterFillsTheFirstEmptySlotWithAClickAndTheSlotGivesItBack() throws Exception {
		Activity screen = play(null);
		String first = answer.substring(0, 1);
		Button letter = poolLetter(screen, first);
		letter.performClick();
		Button slot = slots(screen).get(0);
		assertEquals(first, slot.getText().toString());
		assertEquals(View.INVISIBLE, letter.getVisibility());
		assertTrue(clicked(screen));
		slot.performClick();
		assertEquals("", slot.getText().toString());
		assertEquals(View.VISIBLE, letter.getVisibility());
	}

	@Test
	public void aClearedSlotGivesBackOneLetterThoughTheSameLetterWasPlacedTwice() throws Exception {
		Activity screen = play(null);
		// Both spares get the same letter, so clearing the slot has to choose which one of them to
		// give back.
		Button one = spares(screen).get(0), other = spares(screen).get(1);
		one.setText("ظ");
		other.setText("ظ");
		one.performClick();
		other.performClick();
		slots(screen).get(0).performClick();
		// Exactly one of the two must be visible again: one is visible just when the other is not.
		assertEquals(View.VISIBLE == one.getVisibility(), View.VISIBLE != other.getVisibility());
	}

	private boolean clicked(Activity screen) throws Exception {
		// Reads the private soundPool field of the category's game class by reflection, then asks
		// its Robolectric shadow whether click2 was played.
		java.lang.reflect.Field soundPool = game.getDeclaredField("soundPool");
		soundPool.setAccessible(true);
		return Shadows.shadowOf((SoundPool) soundPool.get(screen)).wasResourcePlayed(R.raw.click2);
	}

	@Test
	public void withTheSoundOffATapMakesNoClick() throws Exception {
		// The setting is stored through AppPrefs before the screen starts, so the game reads it as
		// off.
		new AppPrefs(RuntimeEnvironment.getApplication()).setSoundOn(false);
		Activity screen = play(null);
		poolLetter(screen, answer.substring(0, 1)).performClick();
		assertFalse(clicked(screen));
	}

	@Test
	public void theRightAnswerSavesTheNextStageWithTheRewardAndReopensOnIt() throws Exception {
		Activity screen = play(null);
		type(screen, answer);
		Dialog result = ShadowDialog.getLatestDialog();
		assertTrue(result.isShowing());
		String points = ((TextView) result.findViewById(R.id.points)).getText().toString();
		assertTrue(points.startsWith("+"));
		// The points after "+" must equal what was saved on top of the 10 coins, with the level
		// now 2.
		assertEquals("2|" + (10 + Integer.parseInt(points.substring(1))), readSave(saveFile));
		result.findViewById(R.id.dialogBtn).performClick();
		assertTrue(screen.isFinishing());
		assertEquals(" 2 ", text(startNext(game), R.id.textView2));
	}

	@Test
	public void aWrongAnswerShowsTryAgainAndSavesNothing() throws Exception {
		Activity screen = play(null);
		// The reversed answer has the same letters, so the pool can type it; it is wrong as long
		// as the answer is not a palindrome.
		type(screen, new StringBuilder(answer).reverse().toString());
		Dialog result = ShadowDialog.getLatestDialog();
		assertEquals("-0", ((TextView) result.findViewById(R.id.points)).getText().toString());
		assertEquals("1|10", readSave(saveFile));
	}

	@Test
	public void theFirstLetterCostsItsPriceAndFillsTheFirstSlot() throws Exception {
		Activity screen = play("1|100");
		// In categories without the first-letter help, button5 only has to be hidden.
		if (!sellsFirstLetter) {
			assertEquals(View.INVISIBLE, screen.findViewById(R.id.button5).getVisibility());
			return;
		}
		screen.findViewById(R.id.button5).performClick();
		confirm();
		int coins = 100 - number(R.string.how_much_for_first_letter);
		assertEquals("1|" + coins, readSave(saveFile));
		assertEquals("" + coins, text(screen, R.id.textView1));
		String first = answer.substring(0, 1);
		assertEquals(first, slots(screen).get(0).getText().toString());
		int hidden = 0;
		for (int id : POOL)
			if (screen.findViewById(id).getVisibility() == View.INVISIBLE)
				hidden++;
		// Only the pool button of the bought letter may be hidden.
		assertEquals(1, hidden);
	}

	@Test
	public void theBombCostsItsPriceAndHidesThreeLettersNotInTheAnswer() throws Exception {
		Activity screen = play("1|100");
		screen.findViewById(R.id.button4).performClick();
		confirm();
		int coins = 100 - number(R.string.how_much_for_bomb);
		assertEquals("1|" + coins, readSave(saveFile));
		assertEquals("" + coins, text(screen, R.id.textView1));
		int hidden = 0;
		for (int id : POOL) {
			Button letter = (Button) screen.findViewById(id);
			if (letter.getVisibility() == View.INVISIBLE) {
				hidden++;
				assertFalse(answer.contains(letter.getText()));
			}
		}
		assertEquals(3, hidden);
		// Typing the whole answer afterwards shows that no needed letter was hidden.
		type(screen, answer);
	}

	@Test
	public void theBombHidesWhatItCanWhenFewerThanThreeLettersAreOutsideTheAnswer() throws Exception {
		Activity screen = play("1|100");
		ArrayList<Button> spares = spares(screen);
		// Only one spare is left outside the answer and the others copy its first letter, so the
		// bomb can hide just that one but is charged in full.
		spares.get(0).setText("ظ");
		for (int i = 1; i < spares.size(); i++)
			spares.get(i).setText(answer.substring(0, 1));
		screen.findViewById(R.id.button4).performClick();
		confirm();
		assertEquals("1|" + (100 - number(R.string.how_much_for_bomb)), readSave(saveFile));
		assertEquals(View.INVISIBLE, spares.get(0).getVisibility());
		type(screen, answer);
	}

	@Test
	public void theSkipCostsItsPriceAndReopensOnTheNextStage() throws Exception {
		Activity screen = play("1|100");
		screen.findViewById(R.id.button3).performClick();
		confirm();
		assertEquals("2|" + (100 - number(R.string.how_much_for_skip)), readSave(saveFile));
		assertTrue(screen.isFinishing());
		assertEquals(" 2 ", text(startNext(game), R.id.textView2));
	}

	@Test
	public void anEmptySaveStartsLikeAFirstRun() throws Exception {
		Activity screen = play("");
		assertEquals("1|10", readSave(saveFile));
		assertEquals(" 1 ", text(screen, R.id.textView2));
	}

	@Test
	public void noHelpIsSoldOnTooFewCoinsButTheEarnCoinsScreenOpens() throws Exception {
		int[] helps = sellsFirstLetter ? new int[] { R.id.button3, R.id.button4, R.id.button5 }
				: new int[] { R.id.button3, R.id.button4 };
		for (int help : helps) {
			// Each help gets a fresh screen with zero coins, because each click finishes the
			// screen.
			Activity screen = play("1|0");
			screen.findViewById(help).performClick();
			assertEquals(earnCoins.getName(), nextStarted().getComponent().getClassName());
			assertTrue(screen.isFinishing());
			assertEquals("1|0", readSave(saveFile));
		}
	}

	@Test
	public void backLeavesAndEarnCoinsOpensTheCategorysScreen() throws Exception {
		Activity screen = play(null);
		screen.findViewById(R.id.button1).performClick();
		assertTrue(screen.isFinishing());
		screen = play(null);
		screen.findViewById(R.id.button6).performClick();
		assertEquals(earnCoins.getName(), nextStarted().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void pastTheLastLevelTheResetDialogAndDoneShowAndResetWritesPointGive() throws Exception {
		// Saved level 7 must lie past the last level in every category's asset.
		Activity screen = play("7|10");
		assertEquals(DoneActivity.class.getName(), nextStarted().getComponent().getClassName());
		// the screen stays under the done screen, so that its dialog can still be answered
		assertFalse(screen.isFinishing());
		AlertDialog reset = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(reset.isShowing());
		// The negative button must overwrite the save with the point_give string and finish the
		// screen.
		reset.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idleMain();
		assertEquals(string(R.string.point_give), readSave(saveFile));
		assertTrue(screen.isFinishing());
		// A second run presses the positive button, which must finish the screen and leave the
		// save as it was.
		screen = play("7|10");
		confirm();
		assertTrue(screen.isFinishing());
		assertEquals("7|10", readSave(saveFile));
	}
}
