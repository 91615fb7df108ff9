/*
 * Runs one riddle screen. onCreate reads the saved level and coins, loads that level's answer,
 * riddle and ribbon from an asset XML, builds one empty slot per answer letter, and hides the
 * answer letters among twelve pool buttons that hold random Arabic letters. checkAnswer opens the
 * result dialog once every slot is filled, and a correct answer saves the next level with a
 * reward. Past the last level, a reset dialog and the done screen appear instead. The listener
 * classes set on the buttons can reach the non-private fields, and checkAnswer, playSound and
 * hideExtraLetters.
 */
package com.zalrovo.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.loopj.android.image.SmartImageView;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Game screen of the general riddles: the level comes from LevelData_TheGame.xml and progress is
 * kept in TheGame.dat as "level|coins".
 */
public class TheGame extends Activity {
	/**
	 * The twelve pool buttons in layout order; index k here is the index that shuffleLetters and
	 * hideExtraLetters shuffle and pick from.
	 */
	public Button[] charButtons;
	/**
	 * Built at runtime with one slot per answer letter, so its length always equals
	 * answerLetters.length.
	 */
	Button[] answerButtons;
	/**
	 * The answer split into one string per character; its length sets both the slot count and the
	 * number of letters a full answer needs.
	 */
	String[] answerLetters;
	/**
	 * The 1-based level as read from the save, kept as text and parsed wherever arithmetic is
	 * needed.
	 */
	String level = "0";
	/**
	 * Coins as text; onCreate raises a negative saved value to "0".
	 */
	String coins = "0";
	Button bombButton;
	Button skipButton;
	/**
	 * Ids returned by soundPool.load; they are valid only until onDestroy releases the pool.
	 */
	int clickSound;
	private int winSound, failSound;
	SoundPool soundPool;
	AppPrefs prefs;
	InterstitialAd interstitialAd;
	/**
	 * If loadLevel throws before it assigns a value, this initial string is what splitWord and the
	 * slot row are built from.
	 */
	private String answer = "999";
	private String riddle, ribbon;
	/**
	 * Set only by loadLevel, when the requested index is past the last level; it switches onCreate
	 * to the reset dialog.
	 */
	private boolean levelsFinished = false;
	/**
	 * Filler set: each pool button first gets one of these at random, so any pool letter outside
	 * the answer comes from this list.
	 */
	private final String[] arabicLetters = { "ا", "ب", "ت", "ث", "ج", "ح", "خ", "د",
			"ذ", "ر", "ز", "س", "ش", "ص", "ض", "ط", "ظ", "ع", "غ", "ف", "ق",
			"ك", "ل", "م", "ن", "ه", "و", "ي" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_layout);
		// A first run, or an empty save left by a failed write, starts at level 1 with 10 coins.
		if (new File(getFilesDir(), "TheGame.dat").length() == 0)
			saveData("1|10");

		((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
		// Loaded here so that TheGameResultListener can show it on every number_of_stage_ad-th
		// level.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.admob_intertestial_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());

		prefs = new AppPrefs(getApplicationContext());
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Up to four sounds at once on the music stream, which the line above ties to the hardware
		// volume keys.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		winSound = soundPool.load(this, R.raw.win, 1);
		failSound = soundPool.load(this, R.raw.failure, 1);
		clickSound = soundPool.load(this, R.raw.click2, 1);

		bombButton = (Button) findViewById(R.id.button4);
		skipButton = (Button) findViewById(R.id.button3);
		// TheGame sells no first letter.
		findViewById(R.id.button5).setVisibility(View.INVISIBLE);
		charButtons = new Button[] { (Button) findViewById(R.id.char1),
				(Button) findViewById(R.id.char2), (Button) findViewById(R.id.char3),
				(Button) findViewById(R.id.char4), (Button) findViewById(R.id.char5),
				(Button) findViewById(R.id.char6), (Button) findViewById(R.id.char7),
				(Button) findViewById(R.id.char8), (Button) findViewById(R.id.char9),
				(Button) findViewById(R.id.char10), (Button) findViewById(R.id.char11),
				(Button) findViewById(R.id.char12) };

		// After the empty-file check the save holds at least "1|10", so both fields exist; for
		// example, "4|23" gives level "4" and coins "23".
		level = loadData(this).split("\\|")[0];
		coins = loadData(this).split("\\|")[1];
		if (Integer.parseInt(coins) < 0)
			coins = "0";
		// Levels are 1-based in the save but 0-based in the parsed list, so level 1 loads index 0.
		loadLevel(Integer.parseInt(level) - 1);
		if (!levelsFinished) {
			((TextView) findViewById(R.id.txt_riddle)).setText(riddle);
			((TextView) findViewById(R.id.txt_ribon)).setText(ribbon);
			// The slot row and the pool letters both follow from answerLetters, so it must be set
			// before these two calls.
			answerLetters = splitWord(answer);
			createAnswerButtons(answerLetters.length);
			shuffleLetters();
			((TextView) findViewById(R.id.textView2)).setText(" " + level + " ");
			((TextView) findViewById(R.id.textView1)).setText(coins);
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getString(R.string.reset_msg_1));
			builder.setMessage(getString(R.string.reset_msg_2));
			builder.setIcon(R.drawable.ic_launcher);
			builder.setPositiveButton(getString(R.string.ok), new ExitDialogOkListener(this));
			builder.setNegativeButton(getString(R.string.reset_title), new ResetCancelListener(this));
			AlertDialog dialog = builder.create();
			// Not cancelable, so the player has to pick one of its two buttons.
			dialog.setCancelable(false);
			dialog.show();
			// The done screen opens over this one, which stays until the dialog is answered.
			startActivity(new Intent(this, DoneActivity.class));
		}

		((Button) findViewById(R.id.button1)).setOnClickListener(new TheGameBackClickListener(this));
		bombButton.setOnClickListener(new TheGameBombClickListener(this));
		skipButton.setOnClickListener(new TheGameSkipClickListener(this));
		((Button) findViewById(R.id.button6)).setOnClickListener(new TheGameEarnCoinClickListener(this));
	}

	@Override
	public void onDestroy() {
		// Frees the loaded sounds; playSound must not run after this.
		soundPool.release();
		super.onDestroy();
	}

	/**
	 * Adds length slot buttons to world_layout. They all share one LayoutParams with weight
	 * length, and each gets its own TheGameAnswerClickListener.
	 */
	private void createAnswerButtons(int length) {
		LinearLayout answerPanel = (LinearLayout) findViewById(R.id.world_layout);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, length);
		answerButtons = new Button[length];
		for (int i = 0; i < length; i++) {
			answerButtons[i] = new Button(getApplicationContext());
			answerButtons[i].setText("");
			answerButtons[i].setId(i);
			answerButtons[i].setTextColor(Color.parseColor("#ffffff"));
			answerButtons[i].setTextSize(24);
			answerButtons[i].setTypeface(Typeface.DEFAULT_BOLD);
			answerButtons[i].setLayoutParams(layoutParams);
			answerButtons[i].setBackgroundResource(R.drawable.matchbox);
			answerPanel.addView(answerButtons[i]);
			answerButtons[i].setOnClickListener(new TheGameAnswerClickListener(this, answerButtons[i]));
		}
	}

	// Random fillers in all 12 pool buttons, then the answer letters in distinct shuffled ones.
	private void shuffleLetters() {
		// Every pool button gets its listener and a random filler. Fillers can repeat and can
		// equal an answer letter.
		for (int k = 0; k < 12; k++) {
			charButtons[k].setOnClickListener(new TheGameLetterClickListener(this, charButtons[k]));
			charButtons[k].setText(arabicLetters[new Random().nextInt(arabicLetters.length)]);
		}
		List<Integer> list = new LinkedList<Integer>();
		for (int i = 0; i < 12; i++)
			list.add(i);
		// Taking shuffled indices from the front gives each answer letter a different button. An
		// answer longer than twelve letters would empty the list, and remove(0) would then throw.
		Collections.shuffle(list);
		for (int i = 0; i < answerLetters.length; i++)
			charButtons[list.remove(0)].setText(answerLetters[i].toUpperCase());
	}

	private String[] splitWord(String word) {
		// On runtimes where split("") yields a leading empty string, that element is dropped, so
		// "ab" gives ["a","b"] either way and an empty word gives an empty array.
		List<String> list = new ArrayList<String>(Arrays.asList(word.split("")));
		if (!list.isEmpty() && list.get(0).isEmpty())
			list.remove(0);
		return list.toArray(new String[list.size()]);
	}

	/**
	 * Parses the whole asset with LevelDataHandler on each call and keeps only the entry at index.
	 * Any exception is printed and leaves answer, riddle and ribbon as they were.
	 */
	private void loadLevel(int index) {
		try {
			InputStream inputStream = getAssets().open("LevelData_TheGame.xml");
			XMLReader xr = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
			LevelDataHandler handler = new LevelDataHandler();
			xr.setContentHandler(handler);
			xr.parse(new InputSource(inputStream));
			ArrayList<LevelData> levels = handler.getLevels();
			// With N levels in the asset, saved level N+1 asks for index N and marks the game
			// finished.
			if (index >= levels.size()) {
				levelsFinished = true;
			} else {
				answer = levels.get(index).getAnswer();
				riddle = levels.get(index).getRiddle();
				ribbon = levels.get(index).getRibbon();
			}
			inputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Joins the text of the filled slots and shows the result only when the join is as long as the
	 * answer, that is, when every slot holds a letter. The comparison ignores case; result 1 means
	 * right and 2 means wrong.
	 */
	final void checkAnswer() {
		String typedAnswer = "";
		for (int i = 0; i < answerLetters.length; i++) {
			if (answerButtons[i].getText() != "")
				typedAnswer += answerButtons[i].getText();
		}
		if (typedAnswer.length() == answerLetters.length)
			showResultDialog(typedAnswer.equalsIgnoreCase(answer) ? 1 : 2);
	}

	private void showResultDialog(int result) {
		Dialog dialog = new Dialog(this, R.style.dialogStyle);
		dialog.setContentView(R.layout.dialog);
		dialog.getWindow().getDecorView().setBackgroundResource(R.drawable.dialog_bg);
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Reward is 3..9 plus one coin per answer letter.
		int reward = 3 + new Random().nextInt(7) + answerLetters.length;
		SmartImageView image = (SmartImageView) dialog.findViewById(R.id.imageDialog);
		Button dialogButton = (Button) dialog.findViewById(R.id.dialogBtn);
		TextView pointsText = (TextView) dialog.findViewById(R.id.points);
		if (result == 1) {
			playSound(winSound);
			image.setImageResource(R.drawable.corect);
			dialogButton.setText(" اللغز التالي ");
			pointsText.setText("+" + reward);
			// Only a correct answer writes the save: level+1 and coins+reward. For example, level
			// 3 with 20 coins and a reward of 10 saves "4|30". The fields keep their old values
			// until the screen reopens from the save.
			saveData((Integer.parseInt(level) + 1) + "|" + (Integer.parseInt(coins) + reward));
		} else {
			playSound(failSound);
			image.setImageResource(R.drawable.gresit);
			dialogButton.setText("  حاول مرة اخري  ");
			pointsText.setText("-0");
		}
		dialog.show();
		// The listener's click finishes this screen and restarts it, so the new level comes from
		// the save just written.
		dialogButton.setOnClickListener(new TheGameResultListener(this, dialog));
	}

	final void playSound(int soundId) {
		// Full volume on both channels, no loop, normal rate, and only while AppPrefs reports
		// sound on.
		if (prefs.isSoundEnabled())
			soundPool.play(soundId, 1, 1, 0, 0, 1);
	}

	void saveData(String data) {
		saveData(this, data);
	}

	// TheGame.dat is shared with EarnCoinActivity.
	static void saveData(Context context, String data) {
		try {
			// MODE_PRIVATE replaces the file, so the save holds only the last string written. A
			// failed write is ignored silently.
			OutputStreamWriter writer = new OutputStreamWriter(context.openFileOutput("TheGame.dat", Context.MODE_PRIVATE));
			writer.write(data);
			writer.close();
		} catch (IOException e) {
		}
	}

	/**
	 * Joins all lines without separators; a missing or unreadable file gives an empty string,
	 * which callers such as onCreate must handle.
	 */
	static String loadData(Context context) {
		StringBuilder data = new StringBuilder();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.openFileInput("TheGame.dat")));
			String line;
			while ((line = reader.readLine()) != null)
				data.append(line);
			reader.close();
		} catch (IOException e) {
		}
		return data.toString();
	}

	// Hides three pool letters that are not in the answer, or as many as there are.
	public void hideExtraLetters() {
		List<Integer> list = new LinkedList<Integer>();
		for (int i = 0; i < 12; i++)
			list.add(i);
		Collections.shuffle(list);
		int hidden = 0;
		// Stops after three buttons are hidden or when all twelve indices have been tried,
		// whichever comes first.
		while (hidden != 3 && !list.isEmpty()) {
			int index = list.remove(0);
			// The uppercased pool text is looked up among answerLetters, so a filler equal to any
			// answer letter stays visible.
			if (!Arrays.asList(answerLetters).contains(charButtons[index].getText().toString().toUpperCase())) {
				charButtons[index].setVisibility(View.INVISIBLE);
				hidden++;
			}
		}
	}
}
