package com.zalrovo.game;

/**
 * Ad listener for the amthilatandhukim earn-coin screen; when d fires, it calls c on the
 * interstitial.
 */
class AmthilatandhukimAdListener extends com.google.android.gms.ads.AdListener {

	amthilatandhukim_EarnCoin amthilatandhukimEarnCoin;

	AmthilatandhukimAdListener(amthilatandhukim_EarnCoin parent){
		amthilatandhukimEarnCoin=parent;
	}

	@Override
	public void d(){
		super.d();
		amthilatandhukimEarnCoin.interstitialAd.c();
	}
}
