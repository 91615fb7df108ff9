/*
 * Coin-earning screen for islami_game. initViews reads the saved "level|coins" line from
 * islami_game.dat, seeding "1|10" when the file is empty, and wires one listener to each reward
 * button. onResume then enables or disables each button by its AppPrefs claim key. A rewarded
 * video credits ad_vidoe_coins in onRewarded and saves at once, and closing the video runs
 * initViews again to request a new ad and reread the file. Back returns to islami_game.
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

public class islami_EarnCoin extends Activity implements
		com.google.android.gms.ads.reward.RewardedVideoAdListener {
	
	/**
	 * Both are held as decimal strings and parsed on every use; a non-numeric value makes the next
	 * parse throw.
	 */
	String level = "0", coins = "0";
	Button facebookButton, twitterButton, youtubeButton, rateAppButton,
			moreAppButton, websiteButton, shareAppButton, backButton;
	TextView coinsText, hintText;
	private ImageView watchVideoImage;
	private AdView bannerAd;
	private com.google.android.gms.ads.reward.RewardedVideoAd rewardedAd;
	com.google.android.gms.ads.InterstitialAd interstitialAd;

	@Override
	public void onRewardedVideoAdClosed() {
		// Rebuilds state after the video: a new rewarded ad request, views bound again, and level
		// and coins reread from the file that onRewarded just wrote.
		initViews();
	}

	@Override
	public void onRewardedVideoAdLoaded() {
		// The video image stays hidden and disabled until an ad is ready; each initViews call
		// hides it again.
		watchVideoImage.setVisibility(View.VISIBLE);
		watchVideoImage.setEnabled(true);
		Toast.makeText(
				this,
				"يمكنك الان مشاهدة فيديو والحصول علي 30 نقطة",
				Toast.LENGTH_LONG).show();
	}


	@Override
	public void onRewardedVideoCompleted() {
	}

	@Override
	public void onRewarded(
			com.google.android.gms.ads.reward.RewardItem reward) {
		Toast.makeText(this, "حصلت علي 30 نقطة", Toast.LENGTH_SHORT)
				.show();
		// Adds the ad_vidoe_coins resource, e.g. 10 coins plus 30 gives "40", which is saved at
		// once as "level|40".
		coins = "" + (Integer.parseInt(coins) + Integer.parseInt(getString(R.string.ad_vidoe_coins)));
		coinsText.setText(coins);
		saveProgress(Integer.parseInt(level) + "|" + Integer.parseInt(coins));
	}


	@Override
	public void onRewardedVideoAdOpened() {
	}

	@Override
	public void onRewardedVideoStarted() {
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
		Toast.makeText(
				this,
				"جرب مشاهدة الفيديو في وقت اخري من اجل الحصول علي 30 نقطة",
				Toast.LENGTH_LONG).show();
	}


	@Override
	public void onRewardedVideoAdLeftApplication() {
	}


	/**
	 * Replaces the whole file, since MODE_PRIVATE truncates it, so the text must carry both
	 * fields. An IOException is swallowed and the caller is not told.
	 */
	private void saveProgress(String text) {
		try {
			OutputStreamWriter file = new OutputStreamWriter(openFileOutput(
					"islami_game.dat", Context.MODE_PRIVATE));
			file.write(text);
			file.close();
		} catch (IOException e) {
		}
	}

	// Lets the separate listener classes save progress through the private writer.
	static void writeProgress(islami_EarnCoin activity, String text) {
		activity.saveProgress(text);
	}

	private void initViews() {
		// Each call issues a fresh rewarded ad request, so running initViews again also reloads
		// the video.
		rewardedAd.loadAd(getString(R.string.ad_vidoe_id), new com.google.android.gms.ads.AdRequest.Builder().build());
		watchVideoImage = (ImageView) findViewById(R.id.watch_video);
		// Stays hidden until onRewardedVideoAdLoaded shows it.
		watchVideoImage.setEnabled(false);
		watchVideoImage.setVisibility(View.INVISIBLE);
		bannerAd = (AdView) findViewById(R.id.adView);
		com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
		bannerAd.loadAd(adRequest);
		facebookButton = (Button) findViewById(R.id.button1);
		twitterButton = (Button) findViewById(R.id.button2);
		youtubeButton = (Button) findViewById(R.id.button3);
		rateAppButton = (Button) findViewById(R.id.button4);
		moreAppButton = (Button) findViewById(R.id.button5);
		websiteButton = (Button) findViewById(R.id.button6);
		shareAppButton = (Button) findViewById(R.id.button7);
		backButton = (Button) findViewById(R.id.button_back);
		coinsText = ((TextView) this.findViewById(R.id.textView1));
		hintText = ((TextView) this.findViewById(R.id.textView2));
		hintText.setText("نقاط للمساعدة");
		// First run, or an empty file left by a failed write, seeds the file with level 1 and 10
		// coins, so the split below has two fields.
		if (!hasSavedData())
			saveProgress("1|10");
		// If the file has no "|", index 1 throws.
		level = loadProgress().split("\\|")[0];
		// The file is read a second time here; e.g. "3|25" gives level "3" and coins "25".
		coins = loadProgress().split("\\|")[1];
		// A negative saved balance is shown as 0 but stays negative in the file until the next
		// save writes the clamped value.
		if (Integer.parseInt(coins) < 0)
			coins = "0";
		backButton.setOnClickListener(new IslamiGameClickListener(this));
		facebookButton.setOnClickListener(new IslamiFacebookClickListener(this));
		twitterButton.setOnClickListener(new IslamiTwitterClickListener(this));
		youtubeButton.setOnClickListener(new IslamiYoutubeClickListener(this));
		rateAppButton.setOnClickListener(new RateAppButtonListener(this));
		moreAppButton.setOnClickListener(new IslamiMoreAppClickListener(this));
		websiteButton.setOnClickListener(new IslamiWebsiteShareClickListener(
				this));
		shareAppButton.setOnClickListener(new IslamiShareAppClickListener(this));
	}

	/**
	 * Joins all lines with no separator, so a one-line file comes back unchanged. A missing file
	 * raises FileNotFoundException, which is caught as an IOException and yields an empty string.
	 */
	private String loadProgress() {
		String ret = "";
		try {
			FileInputStream inputStream = openFileInput("islami_game.dat");
			if (null != inputStream) {
				InputStreamReader inputStreamReader = new InputStreamReader(
						inputStream);
				BufferedReader bufferedReader = new BufferedReader(
						inputStreamReader);
				String receiveString = "";
				StringBuilder stringBuilder = new StringBuilder();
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

	/**
	 * Only checks that the file exists and is not empty, not that its contents can be parsed.
	 */
	public boolean hasSavedData() {
		// Points at the same app-private path that openFileOutput and openFileInput use for this
		// name.
		File check = new File(this.getFilesDir() + File.separator
				+ "islami_game.dat");
		// File.length returns 0 for a missing file, so a missing file and an empty one both count
		// as no data.
		if (check.length() > 0) {
			return true;
		}
		return false;
	}

	@Override
	public void onBackPressed() {
		// Back always starts islami_game anew and closes this screen, rather than returning to an
		// earlier instance.
		Intent intent = new Intent(this, islami_game.class);
		this.startActivity(intent);
		this.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.earn_coin);
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.admob_intertestial_id));
		com.google.android.gms.ads.AdRequest adRequest2 = new com.google.android.gms.ads.AdRequest.Builder()
				.build();
		interstitialAd.loadAd(adRequest2);
		interstitialAd.show();
		if (!interstitialAd.isLoaded()) {
			com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
					.build();
			interstitialAd.loadAd(adRequest);
		}
		interstitialAd.setAdListener(new IslamiAdListener(this));
		// Rewarded-video callbacks arrive at this activity through the overrides above.
		rewardedAd = com.google.android.gms.ads.MobileAds
				.getRewardedVideoAdInstance(this);
		rewardedAd.setRewardedVideoAdListener(this);
		// Must run after rewardedAd is assigned, because initViews begins with rewardedAd.loadAd.
		initViews();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onDestroy() {
		// The rewarded ad is passed each lifecycle step (destroy, pause, resume) with this
		// activity as its context.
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
		rewardedAd.resume(this);
		// Shows the in-memory coins, which initViews has already loaded and clamped at 0.
		coinsText.setText(coins);
		// Each claimed key disables its button and replaces its label; an unclaimed one is
		// re-enabled and keeps whatever label it already has.
		if (!AppPrefs.isClaimed(this,"Facebook")) facebookButton.setEnabled(true);
		else{
			facebookButton.setEnabled(false);
			facebookButton.setText("لا يمكنك الأستخدام مرة اخري");
		}
		if (!AppPrefs.isClaimed(this,"Twitter")) twitterButton.setEnabled(true);
		else{
			twitterButton.setEnabled(false);
			twitterButton.setText("لا يمكنك الأستخدام مرة اخري");
		}
		if (!AppPrefs.isClaimed(this,"ShareApp")) youtubeButton.setEnabled(true);
		else{
			youtubeButton.setEnabled(false);
			youtubeButton.setText("لا يمكنك الأستخدام مرة اخري");
		}
		if (!AppPrefs.isClaimed(this,"RateApp")) rateAppButton.setEnabled(true);
		else{
			rateAppButton.setEnabled(false);
			rateAppButton.setText("لا يمكنك الأستخدام مرة اخري");
		}
		// The more-apps button is disabled whether it was claimed or not.
		moreAppButton.setEnabled(false);
		moreAppButton.setText("لا يمكنك الأستخدام مرة اخري");
		if (!AppPrefs.isClaimed(this,"WEBSITE")) websiteButton.setEnabled(true);
		else{
			websiteButton.setEnabled(false);
			websiteButton.setText("لا يمكنك الأستخدام مرة اخري");
		}
		// This button uses the "ShareApp" key, the same one as youtubeButton.
		if (!AppPrefs.isClaimed(this,"ShareApp")) shareAppButton.setEnabled(true);
		else{
			shareAppButton.setEnabled(false);
			shareAppButton.setText("لا يمكنك الأستخدام مرة اخري");
		}
	}

	/**
	 * Takes a View like a click handler. It does nothing while no rewarded ad is loaded, and the
	 * coins arrive later through onRewarded.
	 */
	public void showRewardedVideo(View view) {
		if (rewardedAd.isLoaded()) {
			rewardedAd.show();
			
		}
	}
}
