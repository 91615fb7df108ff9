package com.zalrovo.game;

/**
 * Ad listener for the amthilatandhukim earn-coin screen; when the ad has loaded, it shows the
 * interstitial.
 */
class AmthilatandhukimAdListener extends com.google.android.gms.ads.AdListener {

	amthilatandhukim_EarnCoin amthilatandhukimEarnCoin;

	AmthilatandhukimAdListener(amthilatandhukim_EarnCoin parent){
		amthilatandhukimEarnCoin=parent;
	}

	@Override
	public void onAdLoaded(){
		super.onAdLoaded();
		amthilatandhukimEarnCoin.interstitialAd.show();
	}
}
