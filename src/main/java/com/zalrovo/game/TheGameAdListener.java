package com.zalrovo.game;

/**
 * Shows the interstitial that TheGameResultListener asked for once it has loaded.
 */
class TheGameAdListener extends com.google.android.gms.ads.AdListener {
	TheGameResultListener parent;

	TheGameAdListener(TheGameResultListener parent){
		this.parent=parent;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		// The game screen was already finished before this listener was set.
		parent.theGame.interstitialAd.show();
	}
}
