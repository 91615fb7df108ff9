/*
 * Runs the sport game's coin-earning screen, which shows interstitial, banner and rewarded video
 * ads and offers one-time reward buttons. Progress lives in the private file sport_game.dat as a
 * single "stage|coins" line that initViews reads into the stage and coins strings. Each button's
 * listener receives this activity, edits coins, updates coinsText and calls saveData, while
 * onResume enables or disables the buttons from AppPrefs claim flags. A completed video adds coins
 * in onRewarded, and closing the ad reruns initViews, which reloads the file and requests the next
 * video.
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
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class sport_EarnCoin extends Activity implements com.google.android.gms.ads.reward.RewardedVideoAdListener {

    private AdView adView;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardAds;
    Button rateButton;
    Button moreAppButton;
    Button backButton;
    Button shareButton;
    Button websiteButton;
    Button twitterButton;
    Button youtubeButton;
    Button facebookButton;
    TextView coinsText;
    TextView helpText;
    TextView titleText;
    /**
     * Both hold decimal text; every writer parses them with Integer.parseInt and writes back
     * string concatenations, so non-numeric content throws NumberFormatException.
     */
    String stage = "0";
    String coins = "0";
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    private ImageView watchVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.earn_coin);


            // A new interstitial is created and requested on every onCreate; show() runs right
            // after loadAd, and isLoaded() is then checked to issue a second request if the ad is
            // not ready yet.
            interstitialAd = new com.google.android.gms.ads.InterstitialAd(sport_EarnCoin.this);
            interstitialAd.setAdUnitId(getString(R.string.admob_intertestial_id));
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.show();
            // Prepare an intersitials ad.
            if (!interstitialAd.isLoaded()) {
                com.google.android.gms.ads.AdRequest ad_Request = new com.google.android.gms.ads.AdRequest.Builder().build();

                interstitialAd.loadAd(ad_Request);
            }
            interstitialAd.setAdListener(new AdLoadListener(this));


            // rewardAds must be set before initViews runs, because initViews immediately calls
            // rewardAds.loadAd.
            rewardAds = com.google.android.gms.ads.MobileAds.getRewardedVideoAdInstance(this);
            rewardAds.setRewardedVideoAdListener(this);
            initViews();

    }

    /**
     * Runs on create and again from onRewardedVideoAdClosed(), so it re-reads the save file and reattaches all listeners
     * each time.
     */
    private void initViews() {
        // Each call requests a fresh rewarded video, whose outcome arrives in
        // onRewardedVideoAdLoaded or onRewardedVideoAdFailedToLoad.
        rewardAds.loadAd(getString(R.string.ad_vidoe_id), new com.google.android.gms.ads.AdRequest.Builder().build());
        titleText = (TextView) findViewById(R.id.textView55);
        watchVideoView = (ImageView)findViewById(R.id.watch_video);
        // The watch-video image stays hidden and disabled until onRewardedVideoAdLoaded() reveals it.
        watchVideoView.setEnabled(false);
        watchVideoView.setVisibility(View.INVISIBLE);
        adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        facebookButton = (Button) findViewById(R.id.button1);
        twitterButton = (Button) findViewById(R.id.button2);
        youtubeButton = (Button) findViewById(R.id.button3);
        rateButton = (Button) findViewById(R.id.button4);
        moreAppButton = (Button) findViewById(R.id.button5);
        websiteButton = (Button) findViewById(R.id.button6);
        shareButton = (Button) findViewById(R.id.button7);
        backButton = (Button) findViewById(R.id.button_back);
        coinsText = (TextView) findViewById(R.id.textView1);
        helpText = (TextView) findViewById(R.id.textView2);
        helpText.setText("نقاط للمساعدة");
        // On first run, or over an empty file left by a failed write, the file is seeded with
        // stage 1 and 10 coins.
        if (!hasSaveFile()) {
            saveData("1|10");
        }
        // The file is read once per field, and split takes a regex, so the pipe is escaped; "1|10"
        // gives stage "1" and coins "10", while content without a pipe makes index 1 throw
        // ArrayIndexOutOfBoundsException.
        stage = loadData().split("\\|")[0];
        coins = loadData().split("\\|")[1];
        // A negative total is shown as 0, but the file keeps the negative value until the next
        // save.
        if (Integer.parseInt(coins) < 0) {
            coins = "0";
        }

        // Each listener receives this activity and changes its package-visible buttons, coins and
        // stage fields directly.
        backButton.setOnClickListener(new SportGameStartListener(this));
        facebookButton.setOnClickListener(new FacebookRewardListener(this));
        twitterButton.setOnClickListener(new TwitterRewardListener(this));
        youtubeButton.setOnClickListener(new YoutubeRewardListener(this));
        rateButton.setOnClickListener(new RateAppRewardListener(this));
        moreAppButton.setOnClickListener(new MoreAppRewardListener(this));
        websiteButton.setOnClickListener(new WebsiteShareListener(this));
        shareButton.setOnClickListener(new ShareAppListener(this));
    }

    /**
     * Load all saved data
     */
    private String loadData() {
        // Returns the file's lines joined with no separator, or an empty string when the file is
        // missing or reading fails.
        String ret = "";

        try {
            FileInputStream inputStream = openFileInput("sport_game.dat");

            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();

                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);
                }

                inputStream.close();
                // If readLine throws, ret is never assigned, so partial content is discarded and
                // an empty string is returned.
                ret = stringBuilder.toString();
            }
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }

        return ret;
    }

    /**
     * Save all data
     */
    void saveData(String data) {
        OutputStreamWriter out;
        // Write failures are swallowed, so callers get no indication that the file was not
        // updated.
        try {
            // Each save replaces the whole file.
            out = new OutputStreamWriter(openFileOutput("sport_game.dat", Context.MODE_PRIVATE));
            out.write(data);
            out.close();
        } catch (IOException e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    public boolean hasSaveFile() {
        // File.length() returns 0 for a missing file as well as an empty one, so both report
        // false.
        File fl = new File(getFilesDir() + File.separator + "sport_game.dat");
        if (fl.length() > 0) {
            return true;
        } else {
            return false;
        }

    }


    @Override
    public void onRewardedVideoAdClosed() {
        // After the ad closes this hides the watch image and requests the next video; coins are
        // reloaded from the file that onRewarded already wrote.
        initViews();

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewarded(com.google.android.gms.ads.reward.RewardItem arg0) {
        Toast.makeText(sport_EarnCoin.this,
                "حصلت علي 30 نقطة", Toast.LENGTH_SHORT).show();
        // Adds the ad_vidoe_coins resource to the total: coins "10" plus a resource value of 5
        // gives "15", saved with stage "2" as "2|15". The toast text above is fixed and does not
        // read that resource.
        coins = "" + (Integer.parseInt(coins) + Integer.parseInt(getString(R.string.ad_vidoe_coins)));
        coinsText.setText(coins);
        saveData(Integer.parseInt(stage) + "|" + Integer.parseInt(coins));
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int arg0) {
        // Only a message is shown here; the watch image stays hidden because only
        // onRewardedVideoAdLoaded reveals it, and no new request is made.
        Toast.makeText(sport_EarnCoin.this,
                "جرب مشاهدة الفيديو في وقت اخري من اجل الحصول علي 30 نقطة", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPause() {
        // Pause, resume and destroy are forwarded to the rewarded ad so it follows this activity's
        // lifecycle.
        rewardAds.pause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        rewardAds.resume(this);

        // onResume runs after onCreate, so coinsText shows the coins value that initViews just
        // loaded or that a listener last set.
        coinsText.setText(coins);

        // A claimed reward gets a disabled button with replacement text; the unclaimed branch only
        // enables the button and leaves the layout's text in place.
        if (!AppPrefs.isClaimed(sport_EarnCoin.this, "Facebook")) {
            facebookButton.setEnabled(true);
        } else {
            facebookButton.setEnabled(false);
            facebookButton.setText("لا يمكنك الأستخدام مرة اخري");
        }

        if (!AppPrefs.isClaimed(sport_EarnCoin.this, "Twitter")) {
            twitterButton.setEnabled(true);
        } else {
            twitterButton.setEnabled(false);
            twitterButton.setText("لا يمكنك الأستخدام مرة اخري");
        }

        // The youtube button reads the ShareApp flag, the same one the share button checks below,
        // so the two buttons are enabled or disabled together.
        if (!AppPrefs.isClaimed(sport_EarnCoin.this, "ShareApp")) {
            youtubeButton.setEnabled(true);
        } else {
            youtubeButton.setEnabled(false);
            youtubeButton.setText("لا يمكنك الأستخدام مرة اخري");
        }

        if (!AppPrefs.isClaimed(sport_EarnCoin.this, "RateApp")) {
            rateButton.setEnabled(true);
        } else {
            rateButton.setEnabled(false);
            rateButton.setText("لا يمكنك الأستخدام مرة اخري");
        }

        // The more-apps reward is always unavailable, whatever the stored flag says.
        // The more-apps button is disabled on every resume, whatever the flag says.
        moreAppButton.setEnabled(false);
        moreAppButton.setText("لا يمكنك الأستخدام مرة اخري");

        if (!AppPrefs.isClaimed(sport_EarnCoin.this, "WEBSITE")) {
            websiteButton.setEnabled(true);
        } else {
            websiteButton.setEnabled(false);
            websiteButton.setText("لا يمكنك الأستخدام مرة اخري");
        }

        if (!AppPrefs.isClaimed(sport_EarnCoin.this, "ShareApp")) {
            shareButton.setEnabled(true);
        } else {
            shareButton.setEnabled(false);
            shareButton.setText("لا يمكنك الأستخدام مرة اخري");
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens sport_game and finishes this screen rather than returning to whatever was
        // below it on the stack.
        startActivity(new Intent(this, sport_game.class));
        finish();
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Reveals and enables the watch image that initViews hid, so it can be tapped only once a
        // video is ready.
        watchVideoView.setVisibility(View.VISIBLE);
        watchVideoView.setEnabled(true);
        Toast.makeText(sport_EarnCoin.this,
                "يمكنك الان مشاهدة فيديو والحصول علي 30 نقطة", Toast.LENGTH_LONG).show();
    }


    public void showRewardedVideo(View unused) {
        // Nothing happens on tap unless the isLoaded() check passes.
        if (rewardAds.isLoaded()) {
            rewardAds.show();
        }

    }

    @Override
    public void onDestroy() {
        rewardAds.destroy(this);
        super.onDestroy();
    }
}
