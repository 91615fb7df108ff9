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

import com.google.android.gms.ads.AdView;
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

/**
 * Game screen for one category: loads the current stage from the level file, lays out answer boxes
 * and a 12-letter pool, and saves progress as "stage|score".
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class sport_game extends Activity {

    public  Button[] poolButtons;
	Context self;
	TextView riddleView, ribbonView;
	StringBuilder storagePath;
	com.google.android.gms.ads.InterstitialAd interstitialAd;
    private AdView bannerAd;
	AppPrefs soundSettings;
	SoundPool soundPool;
	int clickSoundId;
	private int winSoundId, failSoundId;
	Button answerButtons[], firstLetterButton, bombButton, skipButton, backButton,earnCoinButton;
	String stage = "0", score = "0";
	String answerLetters[];
	String ribbonText;
	String riddleText;
	private String alphabet[] = { "ا", "ب", "ت", "ث", "ج", "ح", "خ", "د",
			"ذ", "ر", "ز", "س", "ش", "ص", "ض", "ط", "ظ", "ع", "غ", "ف", "ق",
			"ك","ل", "م", "ن", "ه", "و", "ي"};
	// the word supposed to be typed by the user
	private String answer = "999";
	// the word being typed by the user
	private String typedAnswer = "";
	// used to show the finished message when finished
	boolean gameComplete = false;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    // Relaxing the thread policy lets file and network work run on the main thread without
	    // StrictMode penalties.
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
	        try {
	            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	            StrictMode.setThreadPolicy(policy);
	        } catch (Exception e) {
	            //Do nothing
	        }
	    }
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_layout);
		 // A first run, or an empty save left by a failed write, starts at stage 1 with a score of
		 // 10, so loadProgress below always has two "|"-separated fields.
		 if (!hasSaveFile()) {
		        saveProgress("1|10");
		    }
		 
		 // admob bannder
		 bannerAd = (AdView) this.findViewById(R.id.adView);

         // Request for Ads
         com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

         // Load ads into Banner Ads
         bannerAd.loadAd(adRequest);
         
    	 //admob intertestial
         interstitialAd = new com.google.android.gms.ads.InterstitialAd(this); 
         // Loaded once here; StageDialogListener shows it every few stages.
         interstitialAd.setAdUnitId(getString(R.string.admob_intertestial_id)); 
		 com.google.android.gms.ads.AdRequest adRequest2 = new com.google.android.gms.ads.AdRequest.Builder().build();
         interstitialAd.loadAd(adRequest2);

		soundSettings = new AppPrefs(getApplicationContext());
		// Prepare the sounds to be used in the game
		initSounds();
		// get a reference to self object
		self = this;
		// path in external storage named after the app
		storagePath = new StringBuilder();
		// Path is built from external storage plus the app name.
		storagePath.append(Environment.getExternalStorageDirectory().toString())
				.append(File.separator).append(getString(R.string.app_name));

		// initiate the textviews objects
		ribbonView = (TextView) findViewById(R.id.txt_ribon);
		riddleView = (TextView) findViewById(R.id.txt_riddle);
		

		// initiate the options buttons
		firstLetterButton = (Button) findViewById(R.id.button5);
		bombButton = (Button) findViewById(R.id.button4);
		skipButton = (Button) findViewById(R.id.button3);
		backButton = (Button) findViewById(R.id.button1);
		earnCoinButton = (Button) findViewById(R.id.button6);
		// initiate the character pool buttons
		poolButtons = new Button[] { 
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
				(Button) findViewById(R.id.char12) };
		/* handling the levels data */
		// here we load what user stages we have
		// Progress is stored as "stage|score", for example "3|42" gives stage "3" and score "42".
		stage = loadProgress().split("\\|")[0];
		score = loadProgress().split("\\|")[1];
		// A negative saved score is shown and reused as 0.
		if (Integer.parseInt(score) < 0) {
			score = "0";
		}
		// we load level from data files using the stage variable
		loadLevel(Integer.parseInt(stage) - 1);
		// now we have all level data inside : $riddleText, $ribbonText,
		// $answer,
		// show riddle
		if (!gameComplete) {
			riddleView.setText(riddleText);
			ribbonView.setText(ribbonText);
			// airing the arrays of letters
			answerLetters = splitLetters(answer);
			// dynamically creating the suitable amount of boxes where we fill in the wright answer
			createAnswerButtons(answerLetters.length);
			// filling character pool with the answer and other random
			// characters,
			fillLetters();
			// set stage value
			TextView stageView = (TextView) findViewById(R.id.textView2);
			stageView.setText(" " + stage + " ");
			TextView scoreview = (TextView) findViewById(R.id.textView1);
			scoreview.setText(score);
		} else {
			// Past the last level, this dialog is shown and DoneActivity is started over this screen,
			// which stays until the dialog is answered.
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle(getString(R.string.reset_msg_1));
			alert.setMessage(getString(R.string.reset_msg_2));
			alert.setIcon(R.drawable.ic_launcher);
			// Set positive button text and its listener
			alert.setPositiveButton(getString(R.string.ok),
					new ExitDialogOkListener(this));
			// Set negative button text and its listener
			alert.setNegativeButton(getString(R.string.reset_title),
					new ExitDialogCancelListener(this));
			AlertDialog errDialog = alert.create();
			errDialog.setCancelable(false);
			errDialog.show();

			Intent intent = new Intent(this, DoneActivity.class);
			startActivity(intent);
		}

		// assign the events to the options buttons
		this.firstLetterButton.setOnClickListener(new SportFirstLetterClickListener(this));
		this.bombButton.setOnClickListener(new SportBombClickListener(this));
		this.skipButton.setOnClickListener(new SportSkipClickListener(this));
		this.backButton.setOnClickListener(new SportBackClickListener(this));
		this.earnCoinButton.setOnClickListener(new SportEarnCoinClickListener(this));
	}

	@Override
	public void onDestroy() {
		soundPool.release();
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
	/* listeners section */
	/* handles the clicking on letters inside the clickable grid */
	private View.OnClickListener makePoolListener(Button localButton) {
		return new GridCellClickListener(this, localButton);
	}
	/* filling the character pool with letters */
	private void fillLetters() {
		/*
		 * first we randomly choose alphabetic characters and fill the first 12
		 * boxes with them
		 */
		for (int b = 0; b < 12; b++) {
			poolButtons[b].setOnClickListener(makePoolListener(poolButtons[b]));
			int index = new Random().nextInt(alphabet.length);
			poolButtons[b].setText(alphabet[index]);
		}
		/*
		 * then we shuffle the 12 indexes of $poolButtons so the answer letters
		 * end up in random boxes
		 */
		List<Integer> indexPool = new LinkedList<Integer>();
		// A shuffled list of the 12 cell indexes gives each answer letter a distinct cell.
		for (int b = 0; b < 12; b++) {
			indexPool.add(b);
		}
		Collections.shuffle(indexPool);
		/*
		 * alright, we put the answer letters into boxes taken from the
		 * shuffled indexes
		 */
		for (int b = 0; b < answerLetters.length; b++) {
			// Removing the head means no cell is used twice; an answer longer than 12 letters
			// would empty the list and throw.
			int letterPosition = indexPool.remove(0);
			poolButtons[letterPosition]
					.setText(answerLetters[b].toUpperCase());
		}
	}

	/* adding answer letters to the grid of buttons */
	private void createAnswerButtons(int wordLength) {
		// define the view group that hold and manage buttons
		LinearLayout topContainer = (LinearLayout) findViewById(R.id.world_layout);
		// define the layout paramaters of all answer buttons
		LinearLayout.LayoutParams tParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT, wordLength);
		// now we create our the buttons array and start adding buttons one by
		// one into it
		answerButtons = new Button[wordLength];
		for (int n = 0; n < wordLength; n++) {
			answerButtons[n] = new Button(getApplicationContext());
			// now we assign any properties we have for the buttons
			answerButtons[n].setText("");
			// Ids restart at 0 on each call, so they are only unique among the answer boxes.
			answerButtons[n].setId(n);
			answerButtons[n].setTextColor(Color.parseColor("#ffffff"));
			answerButtons[n].setTextSize(24);
			answerButtons[n].setTypeface(Typeface.DEFAULT_BOLD);
			// now we paste the above layout paramaters to every single button
			answerButtons[n].setLayoutParams(tParams);
			answerButtons[n].setBackgroundResource(R.drawable.matchbox);
			// here we add the button to the viewgroup topContainer
			topContainer.addView(answerButtons[n]);
			answerButtons[n].setOnClickListener(makeLetterListener(answerButtons[n]));
		}
	}
	private View.OnClickListener makeLetterListener(Button localButton) {
		return new LetterButtonListener(this, localButton);
	}

	/*
	 * shows the result dialog: 1 for a correct answer, 2 for a wrong answer,
	 * anything else shows the image at imageUrl
	 */
	private void showResultDialog(int result, String imageUrl) {
		Dialog dialog = new Dialog(this, R.style.dialogStyle);
		dialog.setContentView(R.layout.dialog);
		dialog.getWindow().getDecorView().setBackgroundResource(R.drawable.dialog_bg);
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// points earned for this stage
		String points = "" + (new Random().nextInt(7) + 3 + answerLetters.length);
		SmartImageView dialogImage = (SmartImageView) dialog.findViewById(R.id.imageDialog);
		Button dialogButton = (Button) dialog.findViewById(R.id.dialogBtn);
		TextView pointsView = (TextView) dialog.findViewById(R.id.points);
		if (result == 1) {
			playSound(winSoundId);
			dialogImage.setImageResource(R.drawable.corect);
			dialogButton.setText(" اللغز التالي ");
			pointsView.setText("+" + points);
			// move to the next stage and add the points to the score
			saveProgress(Integer.parseInt(stage) + 1 + "|" + (Integer.parseInt(score) + Integer.parseInt(points)));
		} else if (result == 2) {
			playSound(failSoundId);
			dialogImage.setImageResource(R.drawable.gresit);
			dialogButton.setText("  حاول مرة اخري  ");
			pointsView.setText("-0");
		} else {
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			pointsView.setVisibility(View.GONE);
			dialogButton.setVisibility(View.GONE);
			((ImageView) dialog.findViewById(R.id.dialogIcon)).setVisibility(View.GONE);
			dialogImage.setImageUrl(imageUrl);
			dialogImage.setOnClickListener(new DismissDialogListener(this, dialog));
		}
		dialog.show();
		// The listener is set after show(); for result 3 the button is hidden and the image
		// dismisses the dialog instead.
		dialogButton.setOnClickListener(new StageDialogListener(this, result, dialog));
	}

	// method to load and modify the level data
	private void loadLevel(int levelNum) {
		AssetManager am = getBaseContext().getAssets();
		// declaring and prepare handler to resolve data
		XMLReader xr;
		try {
			// get the xml file
			InputStream is = am.open("LevelData_sport.xml");
			// Get a SAXParser from the SAXPArserFactory
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp = spf.newSAXParser();
			xr = sp.getXMLReader();
			// Create a new ResultHandler to store the result
			LevelDataHandler handler = new LevelDataHandler();
			// Assign the handler to the Xml Reader
			xr.setContentHandler(handler);
			// Parse the xml data
			xr.parse(new InputSource(is));
			// let's get the results
			ArrayList<LevelData> levelDatas = handler.getLevels();

			// past the last level the game is complete,
			// otherwise we fill answer, riddleText and ribbonText.
			if (levelNum >= levelDatas.size()) {
				gameComplete = true;
			} else {
				LevelData data = levelDatas.get(levelNum);
				answer = data.getAnswer();
				riddleText = data.getRiddle();
				ribbonText = data.getRibbon();
			}
			is.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Called after each letter placement; judges only when every box is filled.
	 */
	final void checkAnswer() {
		typedAnswer = "";
		for (int v = 0; v < answerLetters.length; v++) {
			// Empty boxes are skipped, so typedAnswer is shorter than the answer until all boxes
			// hold a letter.
			if (answerButtons[v].getText() != "") {
				// If user placed any letter, if not, it will be "not filled"
				typedAnswer += answerButtons[v].getText();
			}
		}
		// Now check for the length of user answer
		if (typedAnswer.length() == answerLetters.length) {
			// Comparison ignores case, matching the upper-casing done when letters are placed in
			// the pool.
			if (typedAnswer.equalsIgnoreCase(answer)) {
				// Player answered correctly so we get a code of 1 to be
				// handed in the parameter of the dialog
				showResultDialog(1, null);
			} else {
				// player answered wrongly so we get a code of 2 to be handed
				// in the parameter of the dialog
				showResultDialog(2, null);
			}
		}
	}


	/* call this method to play any sound */
	final void playSound(int soundId) {
		// Sounds play only while the sound setting is on.
		if (soundSettings.isSoundEnabled())
			soundPool.play(soundId, 1.0F, 1.0F, 0, 0, 1.0F);
	}

	/* initialize sound effects engine */
	private void initSounds() {
		// Set the hardware buttons to control the game sounds
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// Load the sound
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		// Load the win sound
		winSoundId = soundPool.load(this, R.raw.win, 1);
		// Load the failure sound
		failSoundId = soundPool.load(this, R.raw.failure, 1);
		// Load the 'click' sound
		clickSoundId = soundPool.load(this, R.raw.click2, 1);
	}

	// save player progress
	void saveProgress(String progress) {
		// Overwrites the whole save file; write failures are ignored, so progress may silently not
		// be kept.
		try {
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
					openFileOutput("sport_game.dat", Context.MODE_PRIVATE));
			outputStreamWriter.write(progress);
			outputStreamWriter.close();
		} catch (IOException e) {
			/* saving data failed */
		}
	}

	// load player progress
	private String loadProgress() {
		// Returns an empty string if the file cannot be read, and the split in onCreate then fails
		// on index 1.
		String loadedSave = "";
		try {
			FileInputStream inputStream = openFileInput("sport_game.dat");
			if (inputStream != null) {
				InputStreamReader inputStreamReader = new InputStreamReader(
						inputStream);
				BufferedReader bufferReader = new BufferedReader(
						inputStreamReader);
				StringBuilder stringBuilder = new StringBuilder();
				String receivedString = "";
				while ((receivedString = bufferReader.readLine()) != null) {
					stringBuilder.append(receivedString);
				}
				inputStream.close();
				loadedSave = stringBuilder.toString();
			}
		} catch (IOException e) {
		}
		return loadedSave;
	}

	/**
	 * Turns a word into one string per char, for example "abc" becomes {"a","b","c"}.
	 */
	private String[] splitLetters(String word) {
		// This function splits the word given in the parameter word (string)
		// into
		// an array of each letter resulting in each array item carry one letter
		// of
		// the parameter word
		String[] tmp = word.split("");
		List<String> list = new ArrayList<String>();
		for (int s = 0; s < tmp.length; s++) {
			list.add(tmp[s]);
		}
		// On some runtimes the first cell (at 0 index) is an empty string;
		// drop it only when it is there
		if (!list.isEmpty() && list.get(0).isEmpty()) {
			list.remove(0);
		}
		return list.toArray(new String[list.size()]);
	}

	public boolean hasSaveFile() {
		// Must use the same file name as saveProgress and loadProgress.
		String path = getFilesDir() + File.separator + "sport_game.dat";
		File file = new File(path);
		if (file.length() > 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Hides exactly three pool letters that are not in the answer.
	 */
	public void hideWrongLetters() {

		Button charButtons[] = { (Button) findViewById(R.id.char1),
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
		List<Integer> indexList = new LinkedList<Integer>();
		for (int b = 0; b < 12; b++) {
			indexList.add(b);
		}
		Collections.shuffle(indexList);
		int filledCount = 0;
		// Stops after three hides, or when fewer than three cells hold non-answer letters and the
		// index list runs out.
		while (filledCount != 3 && !indexList.isEmpty()) {
			int randomIndex = indexList.remove(0);
			// Comparison is upper-cased to match how answer letters were placed.
			if (!Arrays.asList(answerLetters).contains(
					charButtons[randomIndex].getText().toString()
							.toUpperCase())) {
				charButtons[randomIndex].setVisibility(View.INVISIBLE);
				filledCount++;
			}
		}
	} 

}
