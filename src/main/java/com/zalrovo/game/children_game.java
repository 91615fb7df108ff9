/*
 * Plays one riddle level of the children game. onCreate reads the level|coins save shared with the
 * earn-coin screen and parses the LevelData_Children.xml asset for that level's riddle, ribbon and
 * answer. It then builds one empty slot button per answer letter and scatters the answer letters
 * among 12 random-letter buttons. Helper listener classes fill and clear slots and call
 * checkAnswer, which opens the result dialog once every slot is filled; a correct answer saves the
 * next level with the awarded coins. Past the last riddle it shows a reset dialog and starts
 * DoneActivity instead.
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
import java.io.FileInputStream;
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

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class children_game extends Activity {
	/**
	 * The 12 letter buttons char1 to char12 in order; shuffleLetters indexes them 0 to 11.
	 */
	public Button[] charButtons;
	Context context;
	private AdView adView;
	String level = "0";
	String coins = "0";
	/**
	 * One slot per answer letter, in answer order; checkAnswer reads them by index.
	 */
	Button[] answerButtons;
	/**
	 * Random filler picks any of these letters.
	 */
	private String[] arabicLetters = { "ا", "ب", "ت", "ث", "ج", "ح", "خ", "د",
			"ذ", "ر", "ز", "س", "ش", "ص", "ض", "ط", "ظ", "ع", "غ", "ف", "ق",
			"ك", "ل", "م", "ن", "ه", "و", "ي" };
	/**
	 * Overwritten by loadLevel; keeps this initial text if the level cannot be loaded.
	 */
	private String answer = "999";
	private String typedAnswer = "";
	private int winSoundId;
	private int failSoundId;
	int clickSoundId;
	AppPrefs prefs;
	String riddleText;
	String ribbonText;
	TextView riddleView;
	TextView ribbonView;
	Button firstLetterButton;
	Button bombButton;
	Button skipButton;
	Button backButton;
	Button earnCoinButton;
	StringBuilder storagePath;
	/**
	 * The answer split into single-character strings. Its length fixes the slot count, the award
	 * bonus and how many letter buttons carry answer letters.
	 */
	String[] answerLetters;
	boolean levelsFinished = false;
	InterstitialAd interstitialAd;
	// Determine sounds
	// Files must be added to res/raw/

	SoundPool soundPool;

	private View.OnClickListener createButtonListener(final Button button) {
		return new ChildrenAnswerClickListener(this, button);

	}

	/**
	 * Every slot shares one LayoutParams whose weight is set to length, so all slots get equal
	 * weight; each button's id is its index 0 to length-1.
	 */
	private void createLetterButtons(int length) {
		LinearLayout characterPanel = (LinearLayout) findViewById(R.id.world_layout);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, length);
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
			characterPanel.addView(answerButtons[i]);
			answerButtons[i].setOnClickListener(createButtonListener(answerButtons[i]));
		}
	}

	/**
	 * i is 1 for a correct answer, 2 for a wrong one, and any other value opens an image popup of
	 * imagePath. The award is 3 to 9 plus the letter count, so a 4-letter answer earns 7 to 13.
	 */
	private void showResultDialog(int i, String imagePath) {
		final Dialog dialog = new Dialog(children_game.this,
				R.style.dialogStyle);
		dialog.setContentView(R.layout.dialog);
		dialog.getWindow().getDecorView()
				.setBackgroundResource(R.drawable.dialog_bg);

		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setLayout(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		int awardedCoins = 3 + new Random().nextInt(7);
		awardedCoins += answerLetters.length;
		String awardCoinsString = "" + awardedCoins;

		SmartImageView img = (SmartImageView) dialog
				.findViewById(R.id.imageDialog);
		Button dialogButton = (Button) dialog.findViewById(R.id.dialogBtn);
		TextView txtView = (TextView) dialog.findViewById(R.id.points);
		if (i == 1) {
			playSound(winSoundId);
			img.setImageResource(R.drawable.corect);
			dialogButton.setText(" اللغز التالي ");
			txtView.setText("+" + awardCoinsString);
			// Only the correct case saves: level+1 and the raised balance go to the file, while
			// the level and coins fields here stay unchanged.
			saveData((Integer.parseInt(level) + 1) + "|"
					+ ((Integer.parseInt(coins)) + Integer
							.parseInt(awardCoinsString)));
		} else if (i == 2) {
			playSound(failSoundId);
			img.setImageResource(R.drawable.gresit);
			dialogButton.setText("  حاول مرة اخري  ");
			txtView.setText("-0");

		} else {
            //이미지 다이얼로그
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			txtView.setVisibility(View.GONE);
			dialogButton.setVisibility(View.GONE);
			((ImageView) dialog.findViewById(R.id.dialogIcon))
					.setVisibility(View.GONE);
			((SmartImageView) dialog.findViewById(R.id.imageDialog))
					.setImageUrl(imagePath);
			((SmartImageView) dialog.findViewById(R.id.imageDialog))
					.setOnClickListener(new DismissDialogListener2(children_game.this, dialog));
		}
		dialog.show();

		// Attached in every case, though the image popup hides this button.
		dialogButton.setOnClickListener(new StageRetryListener(children_game.this, i, dialog));
	}

	static void saveProgress(children_game game, String data) {
		game.saveData(data);
	}

	/**
	 * Yields one string per UTF-16 char. "ABC" gives three entries on any runtime once a leading
	 * empty entry is dropped, and an empty word gives an empty array.
	 */
	private String[] splitWord(String word) {
		String[] chars = word.split(""); // Older runtimes put an empty string first
		List<String> list = new ArrayList<String>();
		for (int i = 0; i < chars.length; i++)
			list.add(chars[i]);
		if (!list.isEmpty() && list.get(0).isEmpty())
			list.remove(0);
		String[] charArray = list.toArray(new String[list.size()]);

		return charArray;
	}

	private View.OnClickListener createCharListener(final Button button) {
		return new LetterFillListener(this, button);
	}

	/**
	 * level is zero-based, with onCreate passing the saved level minus 1. The whole asset is
	 * parsed on each call, and an index at or past the riddle count sets levelsFinished. Any
	 * exception, including a negative index from a saved level of 0, is printed and leaves answer,
	 * riddle and ribbon as they were.
	 */
	private void loadLevel(int level) {
		AssetManager assetManager = getBaseContext().getAssets();
		try {
			InputStream inputStream = assetManager
					.open("LevelData_Children.xml");

			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp = spf.newSAXParser();

			XMLReader xr = sp.getXMLReader();

			LevelDataHandler handler = new LevelDataHandler();

			xr.setContentHandler(handler);

			xr.parse(new InputSource(inputStream));

			ArrayList<LevelData> levelDataList = handler.getLevels();

			if (level >= levelDataList.size()) {
				levelsFinished = true;
			} else {
				LevelData data = levelDataList.get(level);
				answer = data.getAnswer();
				riddleText = data.getRiddle();
				ribbonText = data.getRibbon();
			}
			inputStream.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Replaces the whole save with the given text and silently ignores an IOException.
	 */
	private void saveData(String clevel) {
		try {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
                    openFileOutput("children_game.dat", Context.MODE_PRIVATE));
			outputStreamWriter.write(clevel);
			outputStreamWriter.close();
		}
		catch (IOException e) {
		}

	}

	/**
	 * Joins the text of each slot in order. The dialog opens only when that total length equals
	 * the answer length, so a partly filled answer does nothing; matching ignores case.
	 */
	final void checkAnswer() {
		typedAnswer = "";
		for (int i = 0; i < answerLetters.length; i++) {
			if (answerButtons[i].getText() != "")
				typedAnswer += answerButtons[i].getText();
		}

		if (typedAnswer.length() == answerLetters.length) {
			int resultCode = typedAnswer.equalsIgnoreCase(answer) ? 1 : 2;
			showResultDialog(resultCode, null);
		}
	}

	/**
	 * Plays at full volume on both channels, priority 0, no loop and normal rate; stays silent
	 * when sound is off in prefs.
	 */
	final void playSound(int soundID) {
		if (prefs.isSoundEnabled())
			soundPool.play(soundID, 1, 1, 0, 0, 1);
	}

	/**
	 * The pool plays up to 4 streams at once; the ids returned by load are what playSound
	 * receives.
	 */
	private void loadSounds() {
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Create sound pool
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		winSoundId = soundPool.load(this, R.raw.win, 1);
		failSoundId = soundPool.load(this, R.raw.failure, 1);
		clickSoundId = soundPool.load(this, R.raw.click2, 1);
	}

	/**
	 * With a 4-letter answer, the first 4 indices of a shuffled 0 to 11 receive the answer letters
	 * and the other 8 keep random letters, which may repeat or equal answer letters. An answer
	 * longer than 12 letters empties the list and makes remove(0) throw.
	 */
	private void shuffleLetters() {
		// Char buttons will have random characters and one of these random
		// characters will be one of answer's characters.
		for (int k = 0; k < 12; k++) {
			charButtons[k].setOnClickListener(createCharListener(charButtons[k]));
			// The index runs from 0 to the last letter.
			int randomNum = new Random().nextInt(arabicLetters.length);
			charButtons[k].setText(arabicLetters[randomNum]);
		}
		// Shuffle charbuttons.
		List<Integer> list = new LinkedList<Integer>();
		for (int i = 0; i < 12; i++)
			list.add(i);
		Collections.shuffle(list);

		for (int i = 0; i < answerLetters.length; i++) {
			// We'll remove first element of array of buttons and that
			// element will be set to answer's characters.
			int index = list.remove(0);
			// Uppercased here and in hideRandomLetters, so both compare letters the same way.
			charButtons[index].setText(answerLetters[i].toUpperCase());
		}
	}

	private String loadData() {
		String str = "";
		try {
            FileInputStream fIn = openFileInput("children_game.dat");
			if (fIn != null) {
				InputStreamReader isr = new InputStreamReader(fIn);
				BufferedReader bufReader = new BufferedReader(isr);
				StringBuilder strBuilder = new StringBuilder();
				String line = null;
				while ((line = bufReader.readLine()) != null) {
					strBuilder.append(line);
				}
				fIn.close();
				return strBuilder.toString();
			}
		} catch (IOException e) {
		}
		return str;
	}

	public boolean hasSaveFile() {
		File dir = getFilesDir();
		File file = new File(dir + File.separator + "children_game.dat");
		if (file.length() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Looks the 12 buttons up again by id instead of using charButtons. Buttons are visited in
	 * random order, and one is hidden only when its text matches no answer letter, so a random
	 * filler equal to an answer letter is never hidden. Buttons hidden by an earlier call can be
	 * chosen again, so a repeat call may hide fewer new ones.
	 */
	public void hideRandomLetters() {

		Button[] charButtons={
				(Button) findViewById(R.id.char1),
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
				(Button) findViewById(R.id.char12)};

		// Shuffle charbuttons.
		List<Integer> list = new LinkedList<Integer>();
		for (int i = 0; i < 12; i++)
			list.add(i);
		Collections.shuffle(list);
		int i = 0;
		// Hide three buttons whose letters are not part of the answer, or as many as there are.
		while (i != 3 && !list.isEmpty()) {
			int index = list.remove(0);
			if (!Arrays.asList(answerLetters)
					.contains(charButtons[index].getText().toString().toUpperCase())) {
				charButtons[index].setVisibility(View.INVISIBLE);
				i++;
			}
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// permitAll stops StrictMode from flagging disk or network work on the main thread.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			try {
				StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                        .permitAll().build());
			} catch (Exception e) {
			}
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_layout);
        if (!hasSaveFile()) {
            // Seeds level 1 with 10 coins, also over an empty save left by a failed write, so the
            // split on the pipe finds two fields.
            saveData("1|10");
		}

		// Look up the AdView as a resource and load a request.
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// initiate admob interstitial
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.admob_intertestial_id));
		adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);

        //will check if sound effects are allowed
		prefs = new AppPrefs(getApplicationContext());
		loadSounds();

		context = this;
		storagePath = new StringBuilder();
        storagePath.append(Environment.getExternalStorageDirectory().toString())
                .append(File.separator).append(getString(R.string.app_name));
		// Customize objects
		ribbonView = (TextView) findViewById(R.id.txt_ribon);
		riddleView = (TextView) findViewById(R.id.txt_riddle);
		firstLetterButton = (Button) findViewById(R.id.button5);
		bombButton = (Button) findViewById(R.id.button4);
		skipButton = (Button) findViewById(R.id.button3);
		backButton = (Button) findViewById(R.id.button1);
		earnCoinButton = (Button) findViewById(R.id.button6);

		charButtons = new Button[]{
				(Button) findViewById(R.id.char1),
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
				(Button) findViewById(R.id.char12)};

		// The saved level is one-based: "1|10" gives level "1", coins "10" and riddle index 0
		// below.
		level = loadData().split("\\|")[0];
		coins = loadData().split("\\|")[1];
		if (Integer.parseInt(coins) < 0) {
			coins = "0";
		}
		// Must run before the check below, since it sets levelsFinished, answer, riddleText and
		// ribbonText.
		loadLevel(Integer.parseInt(level) - 1);
		if (!levelsFinished) {
			riddleView.setText(riddleText);
			ribbonView.setText(ribbonText);

			// answerLetters has to be set before createLetterButtons and shuffleLetters, which
			// both read its length.
			answerLetters = splitWord(answer);
			createLetterButtons(answerLetters.length);
			shuffleLetters();
			TextView v2 = (TextView) findViewById(R.id.textView2);
			// The level number is shown padded with a space on each side.
			v2.setText(" " + level + " ");
			TextView v1 = (TextView) findViewById(R.id.textView1);
			v1.setText(coins);
		} else {
			// We'll make reset dialog
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle(getString(R.string.reset_msg_1));
			builder1.setMessage(getString(R.string.reset_msg_2));
			builder1.setIcon(R.drawable.ic_launcher);

			// OK goes to ExitDialogOkListener and the negative reset button to
			// ResetCancelListener; since the dialog is not cancelable, one of them must be chosen.
			builder1.setPositiveButton(getString(R.string.ok),
					new ExitDialogOkListener(this));

			builder1.setNegativeButton(getString(R.string.reset_title),
					new ResetCancelListener(this));

			AlertDialog alert11 = builder1.create();
			alert11.setCancelable(false);
			alert11.show();
			// The done screen starts over this activity, which stays until the reset dialog is
			// answered.
			Intent done = new Intent(this, DoneActivity.class);
			startActivity(done);

		}

		// Listeners are attached even when levelsFinished is true.
		firstLetterButton.setOnClickListener(new ChildrenFirstLetterClickListener(this));
		bombButton.setOnClickListener(new ChildrenBombClickListener(this));
		skipButton.setOnClickListener(new ChildrenSkipClickListener(this));
		// Back button click event listener
		backButton.setOnClickListener(new ChildrenBackClickListener(this));
		earnCoinButton.setOnClickListener(new ChildrenEarnCoinClickListener(this));

	}

	@Override
	public void onDestroy() {
		// Frees the loaded sounds when the activity goes away.
		soundPool.release();
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

}
