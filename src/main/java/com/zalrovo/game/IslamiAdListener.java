package com.zalrovo.game;

/**
 * Ad listener that starts the interstitial call when d fires.
 */
class IslamiAdListener extends com.google.android.gms.ads.AdListener{

	islami_EarnCoin islamiEarnCoin;
	
	IslamiAdListener(islami_EarnCoin parent){
		islamiEarnCoin=parent;
	}
	
	@Override
	public void d(){
		super.d();
		islamiEarnCoin.interstitialAd.c();
	}
}
