/*
 * Earn-coins screen for TheGame. On create it starts loading an interstitial, a rewarded video and
 * a banner, reads the stage and coins from TheGame's save, and attaches a listener to each reward
 * button. onResume shows the coin count and disables rewards whose AppPrefs flag is set. A
 * finished video adds coins and saves at once. Closing the video rebuilds the views, which also
 * loads the next video. Back goes to TheGame.
 */
package com.zalrovo.game;

import android.app.Activity;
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

import java.io.File;

/**
 * Earn-coins screen of TheGame; it shares TheGame.dat ("level|coins") with TheGame.
 */
public class EarnCoinActivity extends Activity implements RewardedVideoAdListener {
	/**
	 * Reward buttons. Each gets its click listener in initViews, and onResume may disable it.
	 */
	Button facebookButton;
	Button twitterButton;
	Button youtubeButton;
	Button moreAppButton;
	Button websiteButton;
	Button shareAppButton;
	TextView coinsText;
	/**
	 * Stage and coins are held as decimal strings and parsed on each use. initViews replaces both
	 * from the save file.
	 */
	String stage = "0";
	String coins = "0";
	InterstitialAd interstitialAd;
	/**
	 * Paused, resumed and destroyed together with the activity.
	 */
	private RewardedVideoAd rewardedAd;
	private ImageView watchVideoButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.earn_coin);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.admob_intertestial_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		interstitialAd.setAdListener(new EarnCoinAdListener(this));
		// The listener is set before initViews calls loadAd, so the load callbacks reach this
		// activity.
		rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
		rewardedAd.setRewardedVideoAdListener(this);
		initViews();
	}

	/**
	 * This is also called from onRewardedVideoAdClosed. Each call reloads the video and banner,
	 * hides the watch button again, reads stage and coins from the file again and installs new
	 * listeners.
	 */
	private void initViews() {
		rewardedAd.loadAd(getString(R.string.ad_vidoe_id), new AdRequest.Builder().build());
		watchVideoButton = (ImageView) findViewById(R.id.watch_video);
		// Disabled and hidden until onRewardedVideoAdLoaded.
		watchVideoButton.setEnabled(false);
		watchVideoButton.setVisibility(View.INVISIBLE);
		((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
		facebookButton = (Button) findViewById(R.id.button1);
		twitterButton = (Button) findViewById(R.id.button2);
		youtubeButton = (Button) findViewById(R.id.button3);
		// TheGame's earn-coins screen has no rating reward.
		findViewById(R.id.button4).setVisibility(View.GONE);
		moreAppButton = (Button) findViewById(R.id.button5);
		websiteButton = (Button) findViewById(R.id.button6);
		shareAppButton = (Button) findViewById(R.id.button7);
		coinsText = (TextView) findViewById(R.id.textView1);
		((TextView) findViewById(R.id.textView2)).setText("نقاط للمساعدة");
		// File.length returns 0 for a missing file as well as an empty one, so a first run gets
		// "1|10" before the read below.
		if (new File(getFilesDir(), "TheGame.dat").length() == 0)
			TheGame.saveData(this, "1|10");
		// The save is read once per field: "5|120" gives stage "5" and coins "120". A save without
		// "|" throws ArrayIndexOutOfBoundsException on the second read.
		stage = TheGame.loadData(this).split("\\|")[0];
		coins = TheGame.loadData(this).split("\\|")[1];
		// Only the value in memory is raised to 0. The file keeps the negative value until the
		// next save.
		if (Integer.parseInt(coins) < 0)
			coins = "0";
		((Button) findViewById(R.id.button_back)).setOnClickListener(new BackClickListener(this));
		facebookButton.setOnClickListener(new FacebookClickListener(this));
		twitterButton.setOnClickListener(new TwitterClickListener(this));
		youtubeButton.setOnClickListener(new YouTubeClickListener(this));
		moreAppButton.setOnClickListener(new MoreAppClickListener(this));
		websiteButton.setOnClickListener(new WebsiteShareRewardListener(this));
		shareAppButton.setOnClickListener(new ShareAppRewardListener(this));
	}

	/**
	 * Writes through TheGame.saveData, the same file that initViews reads.
	 */
	static void saveProgress(EarnCoinActivity activity, String data) {
		TheGame.saveData(activity, data);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		rewardedAd.resume(this);
		// Shows the coins in memory, which the reward listeners and onRewarded may have changed
		// while another screen was open.
		coinsText.setText(coins);
		// A claimed reward stays disabled; "ShareApp" covers both the YouTube and the share button.
		disableIfClaimed(facebookButton, "Facebook");
		disableIfClaimed(twitterButton, "Twitter");
		disableIfClaimed(youtubeButton, "ShareApp");
		// The more-apps button is disabled on every resume, whatever its flag says.
		moreAppButton.setEnabled(false);
		moreAppButton.setText("لا يمكنك الأستخدام مرة اخري");
		disableIfClaimed(websiteButton, "WEBSITE");
		disableIfClaimed(shareAppButton, "ShareApp");
	}

	/**
	 * This method only ever disables. A false flag leaves the button as it already is, so nothing
	 * is re-enabled here.
	 */
	private void disableIfClaimed(Button button, String key) {
		if (AppPrefs.isClaimed(this, key)) {
			button.setEnabled(false);
			button.setText("لا يمكنك الأستخدام مرة اخري");
		}
	}

	@Override
	public void onPause() {
		// The ad is paused before the superclass pauses, and in onDestroy it is destroyed before
		// the superclass.
		rewardedAd.pause(this);
		super.onPause();
	}

	@Override
	public void onDestroy() {
		rewardedAd.destroy(this);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back starts TheGame and finishes this screen, rather than only popping the stack.
		startActivity(new Intent(this, TheGame.class));
		finish();
	}

	/**
	 * Has the public (View) shape used by layout onClick handlers. It does nothing until the video
	 * has loaded.
	 */
	public void showRewardedVideo(View view) {
		if (rewardedAd.isLoaded())
			rewardedAd.show();
	}

	@Override
	public void onRewarded(RewardItem rewardItem) {
		Toast.makeText(this, "حصلت علي 30 نقطة", Toast.LENGTH_SHORT).show();
		// Adds ad_vidoe_coins, so 40 coins plus 25 gives "65". Stage and total are saved at once,
		// so the reward survives leaving the screen.
		coins = "" + (Integer.parseInt(coins) + Integer.parseInt(getString(R.string.ad_vidoe_coins)));
		coinsText.setText(coins);
		TheGame.saveData(this, Integer.parseInt(stage) + "|" + Integer.parseInt(coins));
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
		Toast.makeText(this, "جرب مشاهدة الفيديو في وقت اخري من اجل الحصول علي 30 نقطة", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onRewardedVideoAdLoaded() {
		// This is the only place the watch button becomes visible and clickable.
		watchVideoButton.setVisibility(View.VISIBLE);
		watchVideoButton.setEnabled(true);
		Toast.makeText(this, "يمكنك الان مشاهدة فيديو والحصول علي 30 نقطة", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onRewardedVideoAdClosed() {
		// Rebuilding the views also starts loading the next video and hides its button.
		initViews();
	}

	@Override
	public void onRewardedVideoAdOpened() {
	}

	@Override
	public void onRewardedVideoStarted() {
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {
	}

	@Override
	public void onRewardedVideoCompleted() {
	}
}
