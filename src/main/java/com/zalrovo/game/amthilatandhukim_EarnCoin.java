/*
 * Lets the player earn coins. It reads the stage and balance from the same private "stage|coins"
 * file the game screen uses. It offers one-time social and rating buttons whose claimed state
 * comes from AppPrefs, and it adds ad_vidoe_coins for each rewarded video, writing the file back.
 * onCreate prepares the interstitial and the rewarded video before setupViews loads the save.
 * onResume then refreshes the coin text and button states, and back returns to a fresh game
 * screen.
 */
package com.zalrovo.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class amthilatandhukim_EarnCoin extends Activity implements com.google.android.gms.ads.reward.RewardedVideoAdListener {
	TextView titleText;
	Button facebookButton,twitterButton,youtubeButton,rateButton,moreAppsButton,websiteButton,shareAppButton,backButton;
	TextView coinsText,helpText;
	private AdView adView;
	 /**
	  * Both hold the text of the two save-file fields and are parsed to int wherever arithmetic is
	  * needed; the "0" defaults last only until setupViews reads the file.
	  */
	 String stage="0",coins="0";
	com.google.android.gms.ads.InterstitialAd interstitialAd;
	private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
	private ImageView watchVideoImage;
	
	/**
	 * Runs from onCreate and again after each rewarded video closes. Each run requests a new
	 * video, reloads the banner, reattaches every button listener and overwrites stage and coins
	 * with what is in the file. It does not update coinsText; onResume and onRewarded do that.
	 */
	private void setupViews(){
		// The rewarded video is requested before the views exist, so onRewardedVideoAdLoaded() can
		// fire only after setupViews has set watchVideoImage.
		rewardedVideoAd.loadAd(getString(R.string.ad_vidoe_id),new com.google.android.gms.ads.AdRequest.Builder().build());
		titleText = (TextView)findViewById(R.id.textView55);
		watchVideoImage = (ImageView)findViewById(R.id.watch_video);
		//Hide ImageView until video is ready.
		watchVideoImage.setEnabled(false);
		watchVideoImage.setVisibility(View.INVISIBLE);
		
		adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		facebookButton = (Button)findViewById(R.id.button1);
		twitterButton = (Button)findViewById(R.id.button2);
		youtubeButton = (Button)findViewById(R.id.button3);
		rateButton = (Button)findViewById(R.id.button4);
		moreAppsButton = (Button)findViewById(R.id.button5);
		websiteButton = (Button)findViewById(R.id.button6);
		shareAppButton = (Button)findViewById(R.id.button7);
		backButton = (Button)findViewById(R.id.button_back);
		coinsText = (TextView)findViewById(R.id.textView1);
		helpText = (TextView)findViewById(R.id.textView2);
		helpText.setText("نقاط للمساعدة");
		// A first run, or an empty save left by a failed write, seeds stage 1 with 10 coins so
		// the split below always finds two fields.
		if( !hasSaveFile() )
			saveData("1|10");
		// If the file holds no "|", index 1 throws ArrayIndexOutOfBoundsException.
		stage = loadData().split("\\|")[0];
		// The file is read a second time for this field; for "4|25", stage becomes "4" and coins
		// "25".
		coins= loadData().split("\\|")[1];
		// Only the in-memory value is clamped; the file keeps the negative number until the next
		// save.
		if(Integer.parseInt(coins)<0)
			coins="0";
		backButton.setOnClickListener(new AmthilatandhukimGameClickListener(this));
		facebookButton.setOnClickListener(new AmthilatandhukimFacebookClickListener(this));
		twitterButton.setOnClickListener(new AmthilatandhukimTwitterClickListener(this));
		youtubeButton.setOnClickListener(new AmthilatandhukimYoutubeClickListener(this));
		rateButton.setOnClickListener(new RateClickListener(this));
		moreAppsButton.setOnClickListener(new MoreAppsClickListener(this));
		websiteButton.setOnClickListener(new WebsiteClickListener(this));
		shareAppButton.setOnClickListener(new ShareAppClickListener(this));
	}
	
	 /**
	  * Joins every line of the file with no separator. A missing file or read error is swallowed
	  * and gives "", which the split in setupViews cannot take apart into two fields.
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
	  * MODE_PRIVATE replaces the whole file, so callers must always pass both fields as
	  * "stage|coins"; write errors are ignored.
	  */
	 void saveData(String s){
			try {
				OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput("amthilatandhukim_game.dat", Context.MODE_PRIVATE));
				outputStreamWriter.write(s);
				outputStreamWriter.close();
			}
			catch (IOException e) {
		        
		    }
		}
	 
	 /**
	  * File.length() is 0 both for a missing file and an empty one, so either counts as having no
	  * save.
	  */
	 public boolean hasSaveFile() {
			File file = new File(getFilesDir()+File.separator+"amthilatandhukim_game.dat");
			if(file.length() > 0)
				return true;
			else
				return false;
		}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.earn_coin);	
		//Admob init
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.admob_intertestial_id));
		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		interstitialAd.show();		
		if (!interstitialAd.isLoaded()) {
			com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }				
		interstitialAd.setAdListener(new AmthilatandhukimAdListener(this));
		//Video Ad init
		rewardedVideoAd = com.google.android.gms.ads.MobileAds.getRewardedVideoAdInstance(this);
		rewardedVideoAd.setRewardedVideoAdListener(this);
		setupViews();
								
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	/**
	 * Runs after onCreate and on every return to this screen, so a key claimed in AppPrefs since
	 * the last visit disables its button here. A disabled button also gets its label replaced; an
	 * enabled one keeps its layout label.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		rewardedVideoAd.resume(this);
		// Shows the in-memory balance, which setupViews or onRewarded last set.
		coinsText.setText(coins );
		if(!AppPrefs.isClaimed(this, "Facebook") )
		{
			facebookButton.setEnabled(true);
		}else{
			
			facebookButton.setEnabled(false);
			facebookButton.setText( "لا يمكنك الأستخدام مرة اخري" );   
		}
		if(!AppPrefs.isClaimed(this, "Twitter" ) )
		{
			
			twitterButton.setEnabled(true);
		}else{
			
			
			twitterButton.setEnabled(false);
			twitterButton.setText( "لا يمكنك الأستخدام مرة اخري" );   
		}
		// The "ShareApp" key controls both youtubeButton and shareAppButton, so using one disables
		// both.
		if(!AppPrefs.isClaimed(this, "ShareApp" ) )
		{
			
			youtubeButton.setEnabled(true);
		}else{
			
			youtubeButton.setEnabled(false);
			youtubeButton.setText( "لا يمكنك الأستخدام مرة اخري" );   
		}
		
			
		if(!AppPrefs.isClaimed(this, "RateApp" ) )
		{
			
			rateButton.setEnabled(true);
		}else{
			
			
			rateButton.setEnabled(false);
			rateButton.setText( "لا يمكنك الأستخدام مرة اخري" );   
		}
		// The more-apps button is always disabled whatever was recorded.
		moreAppsButton.setEnabled(false);
		moreAppsButton.setText( "لا يمكنك الأستخدام مرة اخري" );   
		if(!AppPrefs.isClaimed(this, "WEBSITE" ) )
		{
			
			websiteButton.setEnabled(true);
		}else{
			
			
			websiteButton.setEnabled(false);
			websiteButton.setText( "لا يمكنك الأستخدام مرة اخري" );   
		}
		if(!AppPrefs.isClaimed(this, "ShareApp" ) )
		{
			
			shareAppButton.setEnabled(true);
		}else{
			
			
			shareAppButton.setEnabled(false);
			shareAppButton.setText( "لا يمكنك الأستخدام مرة اخري" );   
		}
	}

	/**
	 * Starts a new game activity instead of returning to an older one, so the game rereads the
	 * save file and shows the updated balance.
	 */
	@Override
	public void onBackPressed(){
	    startActivity(new Intent(this, amthilatandhukim_game.class));
	    finish();
	}
	
	/*Video Ad Handler */
	public void showRewardedVideo(View v) {
        // Has the View-taking signature of a click handler and does nothing until a video has
        // loaded, so a tap before that is ignored.
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        }
    }

	@Override
	public void onRewardedVideoAdLeftApplication() {}

	@Override
	public void onRewardedVideoAdClosed() {
		// Rerunning setupViews hides watchVideoImage until the next video loads, and rereads stage
		// and coins from the file that onRewarded just wrote.
		setupViews();
	}

	@Override
	public void onRewardedVideoCompleted() {}

	@Override
	public void onRewardedVideoAdLoaded() {
		//Video is ready: show the ImageView.
		watchVideoImage.setVisibility(View.VISIBLE);
		watchVideoImage.setEnabled(true);		
		Toast.makeText(this, "يمكنك الان مشاهدة فيديو والحصول علي 30 نقطة", Toast.LENGTH_LONG).show();
		
	}

	@Override
	public void onRewarded(com.google.android.gms.ads.reward.RewardItem rvr) {
		Toast.makeText(this, "حصلت علي 30 نقطة", Toast.LENGTH_SHORT).show();
		// The RewardItem amount is ignored and the resource value is added instead; with coins
		// "10" and a resource of 30, coins becomes "40" and the file gets "stage|40". Parsing
		// stage back to int before saving throws if the field is not a number.
		coins = "" + (Integer.parseInt(coins) + Integer.parseInt(getString(R.string.ad_vidoe_coins)));
		coinsText.setText(coins);
		saveData(Integer.parseInt(stage)+"|"+Integer.parseInt(coins));
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int error) {
		Toast.makeText(this, "جرب مشاهدة الفيديو في وقت اخري من اجل الحصول علي 30 نقطة", Toast.LENGTH_LONG).show();		
	}

	/**
	 * The rewarded video is paused here, resumed in onResume and destroyed in onDestroy, following
	 * the activity lifecycle as the ads SDK expects.
	 */
	@Override
	public void onPause() {
		rewardedVideoAd.pause(this);		
		super.onPause();
	}

	@Override
	public void onRewardedVideoStarted() {}

	@Override
	public void onRewardedVideoAdOpened() {}

	@Override
	public void onDestroy() {
		//Clean up Video Ad
		rewardedVideoAd.destroy(this);		
		super.onDestroy();
	}
}
