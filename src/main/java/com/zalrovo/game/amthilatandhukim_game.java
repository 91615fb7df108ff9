/*
 * Runs one stage of the riddle game. onCreate reads "stage|coins" from a private save file, loads
 * the matching riddle from an XML asset, creates one empty answer slot per answer letter, and
 * fills twelve letter buttons with the answer letters at shuffled positions plus random fillers.
 * Separate listener classes that are given this activity handle letter and slot clicks.
 * checkAnswer shows a result dialog once every slot is filled, and a correct answer writes the
 * next stage and new balance to the file before RetryDialogListener restarts the activity. Past
 * the last level, an exit/reset dialog and the done screen appear instead.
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

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class amthilatandhukim_game extends Activity {

	/**
	 * Text of the two save-file fields; each is parsed to int wherever arithmetic is needed.
	 */
	String stage="0",coins="0";
	/**
	 * The twelve fixed letter buttons from the layout, reachable by the listener classes through
	 * this activity.
	 */
	public Button[] charButtons;
	/**
	 * Answer slots created per level, one per answer letter, in reading order.
	 */
	Button[] answerButtons;
	String riddle,ribbon;
	TextView ribbonText, riddleText;
	Button firstLetterButton, bombButton,skipButton,backButton,earnCoinButton;
	StringBuilder storagePath;
	Context context;
	private int winSoundId,failSoundId;
	int clickSoundId;
	SoundPool soundPool; 
	/**
	 * Filler letters are drawn at random from these 28 entries, so fillers may repeat or match
	 * answer letters.
	 */
	private String alphabet[] ={"ا", "ب","ت", "ث", "ج", "ح", "خ","د", "ذ","ر", "ز", "س", "ش","ص", "ض", "ط", "ظ","ع", "غ","ف", "ق", "ك", "ل","م", "ن","ه", "و", "ي"};	
	String answerLetters[];
	private String answer = "999";
	private String guess ="";
	/**
	 * loadLevel sets this when the stage index is at or past the number of levels in the asset.
	 */
	boolean noMoreLevels = false;
	private AdView adView;
	com.google.android.gms.ads.InterstitialAd interstitialAd;
	AppPrefs settings;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// permitAll lifts StrictMode thread checks, so disk and network work may run on the main
		// thread, where this activity reads the save file and the XML asset.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
		    try {
		        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		        StrictMode.setThreadPolicy(policy);
		    } catch (Exception ex) {}
		}
		super.onCreate(savedInstanceState);

		setContentView(R.layout.game_layout);

		// A first run, or an empty save left by a failed write, starts at stage 1 with 10 coins.
		if( !hasSaveFile() )
			saveData("1|10");

		adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		// Prepared here so RetryDialogListener can show it between stages.
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.admob_intertestial_id));
		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		settings = new AppPrefs(getApplicationContext());
		initSounds();
		
		context = this;
		
		storagePath = new StringBuilder();
		storagePath.append(Environment.getExternalStorageDirectory().toString()).append(File.separator).append(getString(R.string.app_name)); 
		ribbonText = (TextView) findViewById(R.id.txt_ribon);
		riddleText = (TextView) findViewById(R.id.txt_riddle);

		firstLetterButton = (Button) findViewById(R.id.button5);
		bombButton = (Button) findViewById(R.id.button4);
		skipButton= (Button) findViewById(R.id.button3);
		backButton = (Button) findViewById(R.id.button1);
		earnCoinButton = (Button) findViewById(R.id.button6);

		charButtons = new Button[] {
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
				(Button) findViewById(R.id.char12) 
		};

		// The file is read twice, once per field; for "3|40", stage is "3" and coins "40". The
		// save seeded above gives the split two fields on a first run.
		stage = loadData().split("\\|")[0];
		coins= loadData().split("\\|")[1];
		if(Integer.parseInt(coins)<0)
			coins="0";
		// Stages are 1-based in the file and 0-based in the level list, so stage 3 loads
		// levels.get(2).
		loadLevel(Integer.parseInt(stage)-1);
		if(!noMoreLevels)
		{
			riddleText.setText(riddle);
			ribbonText.setText(ribbon);

			// The number of letters fixes both the slot count and how many letter buttons carry
			// answer letters.
			answerLetters = splitLetters(answer);
			createLetterButtons(answerLetters.length);
			shuffleLetters();
			TextView stage_text = (TextView) findViewById(R.id.textView2);
			stage_text.setText(" "+stage+" ");
			TextView coin_text = (TextView) findViewById(R.id.textView1);
			coin_text.setText(coins);			
		}
		else
		{

			AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
			alertDialog.setTitle(getString(R.string.reset_msg_1) );
			alertDialog.setMessage(getString(R.string.reset_msg_2) );
			alertDialog.setIcon(R.drawable.ic_launcher);

			alertDialog.setPositiveButton(getString(R.string.ok), new ExitDialogListener(this));
			alertDialog.setNegativeButton(getString(R.string.reset_title), new ExitDialogResetListener(this));
			AlertDialog alert = alertDialog.create();
			alert.setCancelable(false);
			// Showing Alert Message
			alert.show();
			// The done screen opens over this screen, which stays until the dialog is answered.
			Intent i = new Intent(this, DoneActivity.class);
			startActivity(i);
		}

		// Toolbar listeners are attached in both branches, including the finished-game one.
		firstLetterButton.setOnClickListener(new FirstLetterClickListener(this));
		bombButton.setOnClickListener(new AmthilatandhukimBombClickListener(this));
		skipButton.setOnClickListener(new SkipRiddleListener(this));
		backButton.setOnClickListener(new BackPressListener(this));
		earnCoinButton.setOnClickListener(new EarnCoinOpenListener(this));
	}

	/**
	 * Each slot gets its own ClearAnswerListener bound to that button.
	 */
	private View.OnClickListener createAnswerListener(final Button mySlot) {
		return new ClearAnswerListener(this,mySlot);
	}

	/**
	 * Adds buttonCount new buttons to world_layout, each with its index 0..n-1 as id and empty
	 * text. All of them share one LayoutParams whose weight is buttonCount, and checkAnswer reads
	 * their texts in this order.
	 */
	private void createLetterButtons(int buttonCount) {
		LinearLayout myAnswer = (LinearLayout) findViewById(R.id.world_layout);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, buttonCount);
		answerButtons = new Button[buttonCount]; 

		for (int i=0; i<buttonCount; i++) {
			answerButtons[i] = new Button(getApplicationContext());
			answerButtons[i].setText(""); 
			answerButtons[i].setId(i);
			answerButtons[i].setTextColor(Color.parseColor("#ffffff"));
			answerButtons[i].setTextSize(24);
			answerButtons[i].setTypeface(Typeface.DEFAULT_BOLD);
			answerButtons[i].setLayoutParams(params); 
			answerButtons[i].setBackgroundResource(R.drawable.matchbox); 
			myAnswer.addView(answerButtons[i]); 
			answerButtons[i].setOnClickListener(createAnswerListener(answerButtons[i]));
		}
	}

	/**
	 * Joins every line of the save file with no separator; a missing file or any read error is
	 * swallowed and returns "".
	 */
	private String loadData() {
		String ret = "";
		try {
			FileInputStream inputStream = openFileInput("amthilatandhukim_game.dat");
			if ( inputStream != null ) {
				InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
				BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
				String receiveString = "";
				StringBuilder stringBuilder = new StringBuilder();

				while ( (receiveString = bufferedReader.readLine()) != null ) {
					stringBuilder.append(receiveString);
				}
				inputStream.close();
				ret = stringBuilder.toString();
			}
		}
		catch (IOException e) {

		}
		return ret;
	}

	/**
	 * File.length() is 0 for both a missing and an empty file, so either counts as having no save.
	 */
	public boolean hasSaveFile() {
		File file = new File(getFilesDir()+File.separator+"amthilatandhukim_game.dat");
		if(file.length() > 0)
			return true;
		else
			return false;
	}

	/**
	 * Splits the text into single chars, dropping the leading "" that split("") yields on some
	 * runtimes, so "abc" gives [a,b,c].
	 */
	private String[] splitLetters(String text){
		String[] temp = text.split("");
		List<String> mylist = new ArrayList<String>();                                                                        
		for(int i=0; i<temp.length; i++){
			mylist.add(temp[i]);
		}
		// For "", split gives [""], which this also removes, so the result is an empty array.
		if(!mylist.isEmpty() && mylist.get(0).isEmpty())
			mylist.remove(0);
		String[] result = mylist.toArray(new String[mylist.size()]);
		return result;
	}

	/**
	 * result 1 is a correct answer and 2 a wrong one. Any other value shows imageUrl on a
	 * transparent window with the score, button and icon hidden, and a tap on the image closes it.
	 */
	private void showResultDialog(int result, String imageUrl){
		final Random rand = new Random();
		Dialog dialog = new Dialog(this, R.style.dialogStyle);
		dialog.setContentView(R.layout.dialog);
		dialog.getWindow().getDecorView().setBackgroundResource(R.drawable.dialog_bg);
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// bonus is 3 to 9 inclusive; e.g. bonus 5 with a 4-letter answer gives a reward of 9.
		int bonus =rand.nextInt(7) + 3;
		int reward =bonus+answerLetters.length; 
		String scoreValue = reward+"";
		SmartImageView dialogImage = (SmartImageView) dialog.findViewById(R.id.imageDialog);
		Button button = (Button) dialog.findViewById(R.id.dialogBtn);
		TextView scoreText = (TextView) dialog.findViewById(R.id.points);

		//Depending on result value decide drawable resource id
		if(result==1) 
		{
			playSound(winSoundId);
			dialogImage.setImageResource(R.drawable.corect);
			button.setText(" اللغز التالي ");
			// Only the file gets the new balance; coins and the on-screen count stay as they were
			// until the restart rereads the save.
			scoreText.setText("+"+scoreValue);
			// A correct answer saves the next stage and the new balance.
			saveData((Integer.parseInt(stage)+1)+"|"+(Integer.parseInt(coins)+Integer.parseInt(scoreValue)));
		}
		else if(result==2)
		{
			playSound(failSoundId);
			dialogImage.setImageResource(R.drawable.gresit);
			button.setText("  حاول مرة اخري  ");
			// A wrong answer saves nothing, so the stage and balance in the file are unchanged.
			scoreText.setText("-0");
		}
		else //showImage
		{
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			scoreText.setVisibility(View.GONE);
			button.setVisibility(View.GONE);
			ImageView icon= (ImageView) dialog.findViewById(R.id.dialogIcon);
			icon.setVisibility(View.GONE);
			dialogImage.setImageUrl(imageUrl);
			dialogImage.setOnClickListener(new DismissDialogListener2(this,dialog));
		}

		dialog.show();
		// Attached even when the button is hidden; passing result lets the listener restart the
		// activity only for positive results.
		button.setOnClickListener(new RetryDialogListener(this, result, dialog));
	}

	@Override
	protected void onStart() {

		super.onStart();    
	}

	/**
	 * Plays only when AppPrefs reports sound on, at full volume on both channels, with no loop and
	 * normal rate.
	 */
	final void playSound(int sound){
		if(settings.isSoundEnabled())
			soundPool.play(sound,1,1,0,0,1);
	}

	/**
	 * The ids returned by load are the values playSound takes, and the volume keys control the
	 * same music stream the pool plays on.
	 */
	private void initSounds() {
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		soundPool = new SoundPool(4,AudioManager.STREAM_MUSIC,0);
			winSoundId = soundPool.load(this, R.raw.win,1);
			failSoundId = soundPool.load(this,R.raw.failure, 1);
			clickSoundId = soundPool.load(this,R.raw.click2, 1);
	}

	/**
	 * First gives every button a click listener and a random filler letter. It then writes the
	 * answer letters, in order, onto the first answerLetters.length indexes of a shuffled index
	 * list, so each answer letter sits on exactly one button. An answer longer than twelve letters
	 * empties the list and makes remove(0) throw.
	 */
	private void shuffleLetters(){
		Random rand = new Random();
		int numberOfChars = charButtons.length;
		for(int i=0; i<numberOfChars; i++){
			charButtons[i].setOnClickListener(createLetterListener(charButtons[i]));
			// Any entry of alphabet can be a filler.
			int letterId = rand.nextInt(alphabet.length);
			charButtons[i].setText(alphabet[letterId]);
		}

		List<Integer> letterId = new LinkedList<Integer>();
		for(int i=0; i<numberOfChars; i++){
			letterId.add(i);
		}
		Collections.shuffle(letterId);

		for(int i=0; i<answerLetters.length; i++){
			int id = letterId.remove(0);
			charButtons[id].setText(answerLetters[i].toUpperCase());
		}
	}

	private View.OnClickListener createLetterListener(final Button myLetter) {
		return new AmthilatandhukimLetterClickListener(this,myLetter);
	}

	/**
	 * Parses the whole asset on every call and keeps only the entry at index level. Any parse or
	 * IO error is printed and leaves answer, riddle and ribbon as they were.
	 */
	private void loadLevel(int level) {	
		AssetManager assetManager = getBaseContext().getAssets();
		try { 
			InputStream ims = assetManager.open("LevelData_amthilatandhukim.xml");
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp = spf.newSAXParser();
			XMLReader xr = sp.getXMLReader();
			LevelDataHandler handler = new LevelDataHandler();
			xr.setContentHandler(handler);
			xr.parse(new InputSource(ims));
			ArrayList<LevelData> levels = handler.getLevels();
			// An index equal to the list size is already past the last level; for 20 levels, stage
			// 21 gives level 20 and ends the game.
			if(level >=levels.size())
				noMoreLevels = true;
			else
			{
				LevelData levelData = levels.get(level);
				answer = levelData.getAnswer();
				riddle = levelData.getRiddle(); 
				ribbon = levelData.getRibbon();
			}
			ims.close();
		} catch (Exception e){ e.printStackTrace(); }			
	}

	/**
	 * Hides 3 random buttons whose letters are not in the answer, or as many as there are.
	 */
	public void hideExtraLetters() {
		// Looks the twelve buttons up again by the same ids and in the same order as the
		// charButtons field.
		Button[]charButtons  = { (Button) findViewById(R.id.char1), 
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
		

		List<Integer> letterId = new LinkedList<Integer>();
		for(int i=0; i<12; i++){
			letterId.add(i);
		}
		Collections.shuffle(letterId);
		// hiding buttons that does not match answer
		int count=0;
		while(count != 3 && !letterId.isEmpty())
		{
			int id = letterId.remove(0);
			// A filler that happens to equal an answer letter is never hidden, since only letters
			// absent from the answer qualify.
			List<String> myList = Arrays.asList(answerLetters);
			String btntext= charButtons[id].getText().toString();
			if(!myList.contains(btntext.toUpperCase()))
			{
				charButtons[id].setVisibility(View.INVISIBLE);
				count++;
			}
		}
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * Frees the loaded sounds; playSound must not run after this.
	 */
	@Override
    public void onDestroy() {
        soundPool.release();
        super.onDestroy();

    }
	
	/**
	 * Concatenates non-empty slot texts in slot order. A dialog appears only when every slot is
	 * filled, so it can be called after each placement; e.g. 3 of 4 slots filled gives no dialog.
	 * The comparison ignores case.
	 */
	final void checkAnswer() {
		guess ="";
		for(int i=0; i<answerLetters.length; i++) {
			if(answerButtons[i].getText()!="") {
				guess += answerButtons[i].getText();
			}
		}
		
		if(guess.length() == answerLetters.length) {
			if(guess.equalsIgnoreCase(answer)) {
				showResultDialog(1,null);
			} else {
				showResultDialog(2,null);
			}
		}
	}
	
	/**
	 * Static entry for other classes to overwrite the save through the private saveData; data must
	 * be the full "stage|coins" text.
	 */
	static void givePoints(amthilatandhukim_game game, String data) {
		game.saveData(data);
	}

	/**
	 * MODE_PRIVATE replaces the file's whole content with data, and write errors are ignored.
	 */
	private void saveData(String data) {
		try {
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput("amthilatandhukim_game.dat", Context.MODE_PRIVATE));
			outputStreamWriter.write(data);
			outputStreamWriter.close();
		}
		catch (IOException e) {

		}
	}
}
