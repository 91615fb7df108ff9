/*
 * Runs the riddle game screen backed by the LevelData_islami.xml asset. onCreate seeds or reads a
 * "level|coins" progress file and loads that level's riddle, ribbon and answer. It then lays out
 * one empty answer slot per answer letter, plus twelve letter buttons that hold the answer letters
 * at random spots among random fillers. Separate listener classes act on taps through the
 * package-visible fields and the storeProgress, checkAnswer and playSound hooks. A right answer
 * saves the next level and a coin reward. A saved level past the last XML entry shows a reset
 * dialog instead of a riddle.
 */
package com.zalrovo.game;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import java.util.Random;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * NewApi is suppressed and the target set to Gingerbread for the StrictMode calls, which onCreate
 * guards with an SDK check.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class islami_game extends Activity {

	private AdView adView;
	/**
	 * Public so listener classes can read and change the twelve letter buttons, which are kept in
	 * char1 to char12 order.
	 */
	public Button[] letterButtons;
	AppPrefs prefs;
	private int winSoundId, failSoundId;
	Context context;
	int clickSoundId;
	SoundPool soundPool;
	InterstitialAd interstitialAd;
	/**
	 * Progress fields held as decimal strings. Level is 1-based, so level 1 loads entry 0 of the
	 * XML list.
	 */
	String level = "0", coins = "0";
	/**
	 * One slot per answer letter, built by createAnswerButtons. Slot i holds the i-th letter of
	 * the player's guess.
	 */
	Button[] answerButtons;
	String[] answerLetters;
	String riddle, ribbon;
	TextView riddleText, ribbonText;
	Button firstLetterButton, bombButton, skipButton, backButton, earnCoinButton;
	/**
	 * The filler pool of 28 Arabic letters used by shuffleLetters for buttons that do not carry an
	 * answer letter.
	 */
	private final String[] alphabet = { "ا", "ب", "ت", "ث", "ج", "ح", "خ",
			"د", "ذ", "ر", "ز", "س", "ش", "ص", "ض", "ط", "ظ", "ع", "غ", "ف",
			"ق", "ك", "ل", "م", "ن", "ه", "و", "ي" };

	private String answer = "999";
	/**
	 * Rebuilt from scratch on each checkAnswer call.
	 */
	private String guess = "";

	StringBuilder storagePath;
	/**
	 * Set by loadLevel when the saved level lies past the last XML entry. onCreate then shows the
	 * reset dialog instead of a riddle.
	 */
	boolean finished = false;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Lifts the StrictMode thread limits, so file and network work on the main thread is not
		// flagged. Any failure in setting the policy is ignored.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD){
		try {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}catch (Exception e){
			}
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_layout);

		// On first launch, or over an empty file left by a failed write, this seeds the progress
		// file with level 1 and 10 coins, so readProgress below always finds two fields.
		if (!hasSaveFile())
			saveProgress("1" + "|" + "10");
		// The banner ad loads as soon as the layout is set. The interstitial below is only created
		// and loaded here.
		adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.admob_intertestial_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());

		prefs = new AppPrefs(getApplicationContext());

		// Sound section
		initSoundPool();
		context = this;
		storagePath = new StringBuilder();
	
		// Builds a path made of the external storage directory, a separator and the app name.
		storagePath.append(Environment.getExternalStorageDirectory().toString())
				.append(File.separator).append(getString(R.string.app_name));

		ribbonText = (TextView) findViewById(R.id.txt_ribon);
		riddleText = (TextView) findViewById(R.id.txt_riddle);
		firstLetterButton = (Button) findViewById(R.id.button5);
		bombButton = (Button) findViewById(R.id.button4);
		skipButton = (Button) findViewById(R.id.button3);
		backButton = (Button) findViewById(R.id.button1);
		earnCoinButton = (Button) findViewById(R.id.button6);

		letterButtons = new Button[] { (Button) findViewById(R.id.char1),
				(Button) findViewById(R.id.char2),
				(Button) findViewById(R.id.char3),
				(Button) findViewById(R.id.char4),
				(Button) findViewById(R.id.char5),
				(Button) findViewById(R.id.char6),
				(Button) findViewById(R.id.char7),
				(Button) findViewById(R.id.char8),
				(Button) findViewById(R.id.char9),
				(Button) findViewById(R.id.char10),
				(Button) findViewById(R.id.char11),
				(Button) findViewById(R.id.char12) };

		// Each line calls readProgress again and reads the file anew. Field 0 is the level and
		// field 1 the coins, and the seeding above ensures both exist.
		level = readProgress().split("\\|")[0];
		coins = readProgress().split("\\|")[1];
		// A negative stored coin count is used and shown as 0. The file keeps the old value until
		// the next save.
		if (Integer.parseInt(coins) < 0)
			coins = "0";

		// Converts the 1-based level to the 0-based list index. For example, saved level 3 loads
		// list entry 2.
		loadLevel(Integer.parseInt(level) - 1);
		if (!finished) {
			riddleText.setText(riddle);
			ribbonText.setText(ribbon);

			// answerLetters must be filled before createAnswerButtons and shuffleLetters, which
			// size the slots and place letters from it.
			answerLetters = splitToLetters(answer);
			createAnswerButtons(answerLetters.length);
			shuffleLetters();

			TextView carttxt = (TextView) findViewById(R.id.textView2);
			carttxt.setText(" " + level + " ");
			TextView cointxt = (TextView) findViewById(R.id.textView1);
			cointxt.setText(coins);
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					islami_game.this);
			builder.setTitle(this.getString(R.string.reset_msg_1));
			builder.setMessage(this.getString(R.string.reset_msg_2));
			builder.setIcon(R.drawable.ic_launcher);
			builder.setPositiveButton(this.getString(R.string.ok),
					new ExitDialogOkListener(this));
			builder.setNegativeButton(this.getString(R.string.reset_title),
					new ResetCancelListener(this));
			AlertDialog dialog = builder.create();
			dialog.setCancelable(false);
			dialog.show();
			// The done screen opens over this one, which stays until the dialog is answered.
			startActivity(new Intent(islami_game.this,
					DoneActivity.class));
		}
		// These listeners are attached in both branches, including when the reset dialog is
		// showing.
		firstLetterButton.setOnClickListener(new HintButtonListener(this));
		bombButton.setOnClickListener(new BombClickListener(this));
		skipButton.setOnClickListener(new SkipClickListener(this));
		backButton.setOnClickListener(new IslamiBackClickListener(this));
		earnCoinButton.setOnClickListener(new OpenEarnCoinListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	// Add the answer buttons
	private void createAnswerButtons(int count) {
		LinearLayout answerLayout = (LinearLayout) findViewById(R.id.world_layout);

		// params for buttons
		LinearLayout.LayoutParams answerParams;
		// Every slot gets the same weight (count), so the slots share the row width evenly. A
		// single params object is shared by all slots.
		answerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, count);

		answerButtons = new Button[count];

		for (int i = 0; i < count; i++) {
			answerButtons[i] = new Button(this.getApplicationContext());
			answerButtons[i].setText("");

			// Slot ids run from 0 to count-1, matching their index in answerButtons.
			answerButtons[i].setId(i);
			answerButtons[i].setTextColor(Color.parseColor("#ffffff"));
			answerButtons[i].setTextSize(24);
			answerButtons[i].setTypeface(Typeface.DEFAULT_BOLD);
			answerButtons[i].setLayoutParams(answerParams);
			answerButtons[i].setBackgroundResource(R.drawable.matchbox);
			answerLayout.addView(answerButtons[i]);
			answerButtons[i].setOnClickListener(createAnswerListener(answerButtons[i]));
		}
	}

	// Set up on-click listener for each letter button
	private View.OnClickListener createLetterListener(final Button letterButton)
	{ return new IslamiLetterClickListener(this, letterButton); }

	private View.OnClickListener createAnswerListener(final Button answerButton) { return new IslamiAnswerClickListener(this, answerButton); }

	/*
	 * This function will read the users progress file so
	 * we know where they left off
	 */
	private String readProgress() {

		// Returns "" when the file cannot be opened or read, because the IOException is caught and
		// dropped.
		String ret = "";
		try {
			InputStream inputStream = openFileInput("islami_game.dat");

			if (inputStream != null) {
				InputStreamReader inputStreamReader = new InputStreamReader(
						inputStream);
				BufferedReader bufferedReader = new BufferedReader(
						inputStreamReader);
				String receiveString = "";
				StringBuilder stringBuilder = new StringBuilder();

				// Lines are joined without separators. A one-line "level|coins" record comes back
				// unchanged.
				while ((receiveString = bufferedReader.readLine()) != null) {
					stringBuilder.append(receiveString);
				}

				inputStream.close();
				ret = stringBuilder.toString();
			}
		} catch (IOException e) {
		}

		return ret;
	}

	/*
	 * Check whether islami_game.dat exists
	 */
	public boolean hasSaveFile() {
		File file = new File(getFilesDir() + File.separator + "islami_game.dat");
		// File.length is 0 both for a missing file and for an empty one, so both count as having
		// no save.
		if (file.length() > 0) {
			return true;
		} else {
			return false;
		}
	}

	// Load level n from LevelData_islami.xml and populate answer, riddle and ribbon
	private void loadLevel(int n) {
		AssetManager assetManager = getBaseContext().getAssets();
		InputStream inputStream = null;

		try {
			inputStream = assetManager.open("LevelData_islami.xml");
			SAXParserFactory saxPF = SAXParserFactory.newInstance();
			SAXParser saxP = saxPF.newSAXParser();
			XMLReader xmlR = saxP.getXMLReader();

			LevelDataHandler levelDataHandler = new LevelDataHandler();
			xmlR.setContentHandler(levelDataHandler);
			// The whole XML is parsed on each call, and only entry n is then used.
			xmlR.parse(new InputSource(inputStream));
			ArrayList<LevelData> levelList = levelDataHandler.getLevels();

			// When n is past the end, finished is set and answer, riddle and ribbon keep their
			// previous values.
			if (n >= levelList.size()) {
				finished = true;
			} else {
				LevelData levelData = levelList.get(n);

				answer = levelData.getAnswer();
				riddle = levelData.getRiddle();
				ribbon = levelData.getRibbon();
			}
			inputStream.close();
		} catch (Exception e) {
			// Any asset or parse error is printed, and the level fields stay as they were.
			e.printStackTrace();
		}
	}

	// Save the progress string (level|coins) to the progress file
	private void saveProgress(String n) {
		try {
			// Private mode replaces the whole file on each save.
			OutputStreamWriter osw = new OutputStreamWriter(openFileOutput(
					"islami_game.dat", Context.MODE_PRIVATE));
			osw.write(n);
			osw.close();
		} catch (IOException e) {
		}
	}

	// Lets the separate listener classes save progress
	static void storeProgress(islami_game game, String progress) {
		game.saveProgress(progress);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onDestroy() {
		// Frees the pool's native resources. playSound must not run after this point.
		soundPool.release();
		super.onDestroy();
	}

	private String[] splitToLetters(String s) {
		// Yields one entry per UTF-16 char: a three-char answer gives three entries, and an empty
		// string ends up as an empty array.
		String[] parts = s.split("");

		java.util.List<String> list = new ArrayList<String>();
		for(int i = 0; i < parts.length; i++) {
			list.add(parts[i]);
		}
		// Drops the empty leading entry that split("") gives on some runtimes, only when it is there.
		if (!list.isEmpty() && list.get(0).isEmpty())
			list.remove(0);
		return list.toArray(new String[list.size()]);
	}

	private void shuffleLetters() {
		// First, every button gets a fresh listener and a random filler letter. The answer letters
		// then overwrite some of those fillers.
		for (int i = 0; i < 12; i++) {
			letterButtons[i].setOnClickListener(createLetterListener(letterButtons[i]));
			// Any alphabet entry can be a filler.
			int index = new Random().nextInt(alphabet.length);
			letterButtons[i].setText(alphabet[index]);
		}

		java.util.List<Integer> indexes = new LinkedList<Integer>();
		for (int i = 0; i < 12; i++) {
			indexes.add(i);
		}
		// The shuffled index list gives each answer letter its own button. For example, an order
		// of 7, 2, 10, … puts letter 0 on button 7 and letter 1 on button 2.
		Collections.shuffle(indexes);

		// There are only twelve indexes, so an answer longer than 12 letters would empty the list
		// and make remove(0) throw. Answers must be at most 12 letters.
		for (int i = 0; i < answerLetters.length; i++) {
			int index = indexes.remove(0);
			letterButtons[index].setText(answerLetters[i].toUpperCase());
		}
	}

	final void checkAnswer() {
		guess = "";
		for (int i = 0; i < answerLetters.length; i++)  {
			if (answerButtons[i].getText() != "")
				guess += answerButtons[i].getText();
		}
		// A dialog opens only when the joined slot text is as long as the answer, and the
		// comparison ignores case. A shorter guess shows nothing.
		if (guess.length() == answerLetters.length) {
			if (guess.equalsIgnoreCase(answer))
				showResultDialog(1, null);
			else
				showResultDialog(2, null);
		}
	}

	private void showResultDialog(final int type, String string) {
		final Dialog dialog = new Dialog(this, R.style.dialogStyle);
		dialog.setContentView(R.layout.dialog);
		dialog.getWindow().getDecorView().setBackgroundResource(R.drawable.dialog_bg);
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		Random ran = new Random();
		// nextInt(7) gives 0 to 6, so the reward is 3 to 9 plus the letter count. For example, a
		// 4-letter answer earns 7 to 13 coins.
		int ran0 = ran.nextInt(7) + 3 + answerLetters.length;
		String reward = "" + ran0;
		SmartImageView image = (SmartImageView) dialog.findViewById(R.id.imageDialog);
		Button dialogBtn = (Button) dialog.findViewById(R.id.dialogBtn);
		TextView reward_text = (TextView) dialog.findViewById(R.id.points);
		if (type == 1) {
			playSound(winSoundId);
			image.setImageResource(R.drawable.corect);
			dialogBtn.setText(" اللغز التالي ");
			reward_text.setText("+" + reward);
			// Only the file gets level+1 and coins+reward. The level and coins fields in this
			// activity keep their old values.
			saveProgress((Integer.parseInt(level) + 1) + "|"
					+ (Integer.parseInt(coins) + Integer.parseInt(reward)));
		} else if (type == 2) {
			playSound(failSoundId);
			image.setImageResource(R.drawable.gresit);
			dialogBtn.setText("  حاول مرة اخري  ");
			reward_text.setText("-0");
		} else {
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			reward_text.setVisibility(View.GONE);
			dialogBtn.setVisibility(View.GONE);
			ImageView icon = (ImageView) dialog.findViewById(R.id.dialogIcon);
			icon.setVisibility(View.GONE);
			image.setImageUrl(string);
			image.setOnClickListener(new DismissDialogListener(this, dialog));

		}
		dialog.show();
		// The button listener is set after show, and for every type, including the image-only case
		// where the button is hidden.
		dialogBtn.setOnClickListener(new DialogActionListener(this, type, dialog));
	}

	final void playSound(int n) {
		// Plays only when AppPrefs reports sound as on, at full volume on both channels with
		// priority 0, no loop and normal rate.
		if (prefs.isSoundEnabled()) {
			soundPool.play(n, 1, 1, 0, 0, 1);
		}

	}

	private void initSoundPool() {
		// Set the hardware buttons to control the music
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// Load the sound
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		// Up to four sounds can overlap. Each load returns the id that playSound later passes to
		// play. Loading runs asynchronously, so a play right after onCreate may be silent.
		winSoundId = soundPool.load(this, R.raw.win, 1);
		failSoundId = soundPool.load(this, R.raw.failure, 1);
		clickSoundId = soundPool.load(this, R.raw.click2, 1);
	}

	/**
	 * Hides three filler buttons whose letter is not part of the answer. The loop ends after three
	 * are found, or with fewer when the list runs out.
	 */
	public void hideRandomLetters() {
		// The twelve buttons are looked up again by id here, in the same order as letterButtons.
		Button[] letterButtons = { (Button) findViewById(R.id.char1),
				(Button) findViewById(R.id.char2),
				(Button) findViewById(R.id.char3),
				(Button) findViewById(R.id.char4),
				(Button) findViewById(R.id.char5),
				(Button) findViewById(R.id.char6),
				(Button) findViewById(R.id.char7),
				(Button) findViewById(R.id.char8),
				(Button) findViewById(R.id.char9),
				(Button) findViewById(R.id.char10),
				(Button) findViewById(R.id.char11),
				(Button) findViewById(R.id.char12) };

		java.util.List<Integer> indexes = new LinkedList<Integer>();
		for (int i = 0; i < 12; i++) {
			indexes.add(i);
		}
		Collections.shuffle(indexes);

		int counter = 0;
		while (counter != 3 && !indexes.isEmpty()) {
			int index = indexes.remove(0);

			// A button is kept when its letter matches any answer letter, even if it is a filler.
			// This way the answer can always still be spelled from the visible buttons.
			if (!Arrays.asList(answerLetters).contains(letterButtons[index].getText().toString().toUpperCase())) {
				letterButtons[index].setVisibility(View.INVISIBLE);
				counter++;
			}
		}
	}
}
