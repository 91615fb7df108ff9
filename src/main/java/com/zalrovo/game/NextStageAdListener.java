package com.zalrovo.game;

/**
 * Shows the interstitial that RetryDialogListener asked for once it has loaded.
 */
class NextStageAdListener extends com.google.android.gms.ads.AdListener {
	final RetryDialogListener owner;
	NextStageAdListener(RetryDialogListener owner){
		this.owner=owner;
	}
	@Override
	public void onAdLoaded(){
		super.onAdLoaded();
		// Shows the ad once loading finishes, after RetryDialogListener has requested it.
		owner.game.interstitialAd.show();
	}
}
