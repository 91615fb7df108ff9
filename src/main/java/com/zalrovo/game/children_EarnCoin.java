/*
 * Earn-coin screen for the children game, sharing its children_game.dat save of the form
 * level|coins. onCreate requests an interstitial and registers this activity as the rewarded-video
 * listener; initViews then loads ads, reads the save and binds the social and app buttons to
 * helper listeners. A finished rewarded video adds the ad_vidoe_coins resource value to the
 * balance and writes it back, and closing the video reruns initViews. onResume redisplays the
 * balance and disables each button whose AppPrefs claim key is set, and back returns to
 * children_game.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class children_EarnCoin extends Activity implements RewardedVideoAdListener {
	TextView coinsView;
	private AdView adView;
	Button facebookButton;
	Button twitterButton;
	Button youtubeButton;
	Button rateAppButton;
	Button moreAppButton;
	Button websiteButton;
	Button shareAppButton;
	Button backButton;
    private RewardedVideoAd rewardedAd;
    TextView titleView;
    private ImageView watchVideoButton;
    TextView hintView;
    InterstitialAd interstitialAd;
    String level="0";
	String coins="0";
	/**
	 * Replaces the file's whole contents with the given text; an IOException is ignored, so
	 * callers get no sign that the write failed.
	 */
	private void saveData(String clevel){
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
	 * Runs from onCreate and again after each rewarded video closes. Every call requests a fresh
	 * video ad and banner, hides the watch button until onRewardedVideoAdLoaded, rereads level and
	 * coins from the file and reattaches the button listeners.
	 */
	private void initViews() {
		// Load the rewarded video ad
        rewardedAd.loadAd(getString(R.string.ad_vidoe_id), new AdRequest.Builder().build());

		titleView=(TextView)findViewById(R.id.textView55);
		watchVideoButton = (ImageView) findViewById(R.id.watch_video);
		watchVideoButton.setEnabled(false);
		watchVideoButton.setVisibility(View.INVISIBLE);

		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		facebookButton = (Button) findViewById(R.id.button1);
		twitterButton = (Button) findViewById(R.id.button2);
		youtubeButton = (Button) findViewById(R.id.button3);
		rateAppButton = (Button) findViewById(R.id.button4);
		moreAppButton = (Button) findViewById(R.id.button5);
		websiteButton = (Button) findViewById(R.id.button6);
		shareAppButton = (Button) findViewById(R.id.button7);
		backButton = (Button) findViewById(R.id.button_back);
		coinsView = (TextView) findViewById(R.id.textView1);
		hintView = (TextView) findViewById(R.id.textView2);
		hintView.setText("نقاط للمساعدة");
        // A first run, or an empty save left by a failed write, seeds level 1 with 10 coins so
        // the split below always has two fields.
        if (!hasSaveFile()) {
			saveData("1|10");
		}
		// The file is read once per field: "1|10" gives level "1" and coins "10". Text without a
		// pipe makes the second index throw ArrayIndexOutOfBoundsException.
		level = loadData().split("\\|")[0];
		coins = loadData().split("\\|")[1];
		// A negative balance is shown as 0, but the file keeps the negative value until the next
		// save.
		if(Integer.parseInt(coins)<0){
			coins="0";
		}
		backButton.setOnClickListener(new ChildrenGameClickListener(this));
		facebookButton.setOnClickListener(new ChildrenFacebookClickListener(this));
		twitterButton.setOnClickListener(new ChildrenTwitterClickListener(this));
		youtubeButton.setOnClickListener(new ChildrenYoutubeClickListener(this));
		rateAppButton.setOnClickListener(new RateAppListener(this));
		moreAppButton.setOnClickListener(new EarnCoinMoreAppListener(this));
		websiteButton.setOnClickListener(new EarnCoinWebsiteListener(this));
		shareAppButton.setOnClickListener(new EarnCoinShareListener(this));
	}

	/**
	 * Lets other classes write the save through the private saveData.
	 */
	static void saveProgress(children_EarnCoin coin, String data) {
		coin.saveData(data);
	}

	/**
	 * Joins all lines with no separator and returns an empty string when the file cannot be opened
	 * or read.
	 */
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

	@Override
	public void onRewardedVideoAdOpened() {
	}

	@Override
	public void onRewardedVideoStarted() {
	}

    /**
     * Its single View parameter fits the android:onClick signature; nothing happens until a video
     * has loaded.
     */
    public void showRewardedVideo(View view) {
        if (rewardedAd.isLoaded())
            rewardedAd.show();
    }

    @Override
	public void onRewardedVideoAdLeftApplication() {
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * File.length is 0 both for a missing file and for an empty one, so either counts as no save.
	 */
	public boolean hasSaveFile() {
		File dir = getFilesDir();
		File file = new File(dir + File.separator + "children_game.dat");
		if (file.length() > 0) {
			return true;
		}
		return false;
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int i) {
		Toast.makeText(children_EarnCoin.this, "جرب مشاهدة الفيديو في وقت اخري من اجل الحصول علي 30 نقطة", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onRewardedVideoAdClosed() {
        // Reloading here requests the next video and shows the balance as read back from the file,
        // including any reward onRewarded saved.
        initViews();
	}

	@Override
	public void onRewardedVideoCompleted() {
	}

	@Override
	public void onRewardedVideoAdLoaded() {
		watchVideoButton.setVisibility(View.VISIBLE);
		watchVideoButton.setEnabled(true);
		Toast.makeText(children_EarnCoin.this, "يمكنك الان مشاهدة فيديو والحصول علي 30 نقطة", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "حصلت علي 30 نقطة", Toast.LENGTH_SHORT).show();
		// Adds the resource amount to the balance: with 10 coins and a resource value of 30 the
		// new balance is 40, which is shown and saved with the unchanged level.
		coins = ""+(Integer.parseInt(coins) + Integer.parseInt(getString(R.string.ad_vidoe_coins)));
        coinsView.setText(coins);
        saveData((String.valueOf(Integer.parseInt(level)) + "|" + String.valueOf(Integer.parseInt(coins))));
	}

	@Override
	public void onBackPressed() {
		// Back always opens a new children_game and closes this screen, so the game rereads the
		// balance from the file.
		startActivity(new Intent(this,children_game.class));
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.earn_coin);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_intertestial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        interstitialAd.show();
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest2 = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest2);
        }
        interstitialAd.setAdListener(new ChildrenAdListener(this));
		// The rewarded ad and its listener must exist before initViews, which calls loadAd on it.
		rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
		rewardedAd.setRewardedVideoAdListener(this);

		initViews();
	}

	@Override
	public void onDestroy() {
		rewardedAd.destroy(this);
		super.onDestroy();
	}

	@Override
	public void onPause() {
		rewardedAd.pause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs after every return to this screen, so claims made while away show as soon as it
		// resumes.
		rewardedAd.resume(this);
		coinsView.setText(coins);

		//Check if user claimed/used earn coins, if yes, automatically disable it for his retry

		if(!AppPrefs.isClaimed(this,"Facebook")){
			facebookButton.setEnabled(true);
		}
		else{
			facebookButton.setEnabled(false);
			facebookButton.setText("لا يمكنك الأستخدام مرة اخري");
		}

		if(!AppPrefs.isClaimed(this,"Twitter")){
			twitterButton.setEnabled(true);
		}
		else{
			twitterButton.setEnabled(false);
			twitterButton.setText("لا يمكنك الأستخدام مرة اخري");
		}

		if(!AppPrefs.isClaimed(this,"ShareApp")){
			youtubeButton.setEnabled(true);
		}
		else{
			youtubeButton.setEnabled(false);
			youtubeButton.setText("لا يمكنك الأستخدام مرة اخري");
		}

		if(!AppPrefs.isClaimed(this,"RateApp")){
			rateAppButton.setEnabled(true);
		}
		else{
			rateAppButton.setEnabled(false);
			rateAppButton.setText("لا يمكنك الأستخدام مرة اخري");
		}
		// The more-apps button is disabled on each resume without consulting any claim key.
		moreAppButton.setEnabled(false);
		moreAppButton.setText("لا يمكنك الأستخدام مرة اخري");

		if(!AppPrefs.isClaimed(this,"WEBSITE")){
			websiteButton.setEnabled(true);
		}
		else{
			websiteButton.setEnabled(false);
			websiteButton.setText("لا يمكنك الأستخدام مرة اخري");
		}

		// This button checks the same "ShareApp" key as youtubeButton, so claiming either one
		// disables both.
		if(!AppPrefs.isClaimed(this,"ShareApp")){
			shareAppButton.setEnabled(true);
		}
		else{
			shareAppButton.setEnabled(false);
			shareAppButton.setText("لا يمكنك الأستخدام مرة اخري");
		}
	}

}
