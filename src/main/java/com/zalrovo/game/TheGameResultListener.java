package com.zalrovo.game;

import android.app.Dialog;
import android.view.View;

/**
 * The result dialog's button in TheGame: reopens the screen on the saved level, with an
 * interstitial every number_of_stage_ad levels.
 */
class TheGameResultListener implements View.OnClickListener {
	TheGame theGame;
	Dialog dialog;

	TheGameResultListener(TheGame parent, Dialog dialog){
		theGame=parent;
		this.dialog=dialog;
	}

	@Override
	public void onClick(View v) {
		theGame.finish();
		theGame.startActivity(theGame.getIntent());
		// Uses the level just played, not the saved next one: with number_of_stage_ad "5", levels
		// 5, 10 and 15 bring an ad.
		if(Integer.parseInt(theGame.level)%Integer.parseInt(theGame.getString(R.string.number_of_stage_ad))==0){
			theGame.interstitialAd.show();
			if(!theGame.interstitialAd.isLoaded())
				theGame.interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
			theGame.interstitialAd.setAdListener(new TheGameAdListener(this));
		}
		dialog.dismiss();
	}
}
