/*
 * Sets up the start screen. It initialises Mobile Ads and loads a banner, reads the sound
 * preference through AppPrefs to choose the speaker icon, and wires the play, more-apps, sound,
 * app-link and share controls to their listeners. Each listener receives this activity so it can
 * reach its views and settings.
 */
package com.zalrovo.game;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {
	
	Button letsPlayButton, shareAppButton, bAppButton;
	ImageView moreAppView, soundView;
	
	Context context;

	private AdView adView;

	AppPrefs settings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Initialisation with the app id comes before the first ad request.
		com.google.android.gms.ads.MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
		adView = (AdView)this.findViewById(R.id.adView);
		// A banner request with default targeting; the AdView comes from the inflated layout, so
		// setContentView must run first.
		adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		
		// Built on the application context, so the preferences object does not hold on to this
		// activity.
		settings = new AppPrefs(getApplicationContext());

		shareAppButton = (Button)findViewById(R.id.share_app);
		bAppButton = (Button)findViewById(R.id.b_app);
		letsPlayButton=(Button)findViewById(R.id.letsPlay);
		moreAppView = (ImageView)findViewById(R.id.img_moreapp);
		soundView = (ImageView)findViewById(R.id.sound);
		// Stored for the listeners, which get this activity passed to them.
		context = this;
	
		// Set the image
		if (settings.isSoundEnabled()) {
			// The icon reflects the stored sound setting at start, showing the speaker when sound
			// is on and mute otherwise.
			soundView.setImageResource(R.drawable.sound);
		} else {
			soundView.setImageResource(R.drawable.mute);
		}
		
		// The listeners are attached only after every view field is set, because each one receives
		// this activity.
		letsPlayButton.setOnClickListener(new MainActivityListOpenListener(this));
		moreAppView.setOnClickListener(new MoreAppsListener(this));
		soundView.setOnClickListener(new SoundToggleListener(this));
		bAppButton.setOnClickListener(new AppLinkClickListener(this));
		shareAppButton.setOnClickListener(new MainActivityShareListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu appear.
		return true;
	}
}
