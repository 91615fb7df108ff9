/*
 * Shows the interstitial ad held by the given sport_EarnCoin activity as soon as that ad finishes
 * loading.
 */
package com.zalrovo.game;

class AdLoadListener extends com.google.android.gms.ads.AdListener {
	final sport_EarnCoin coinActivity;

	AdLoadListener(sport_EarnCoin coinActivity) {
		this.coinActivity = coinActivity;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		coinActivity.interstitialAd.show();
	}
}
