package com.zalrovo.game;

/**
 * Ad listener that shows the interstitial once it has loaded.
 */
class IslamiAdListener extends com.google.android.gms.ads.AdListener{

	islami_EarnCoin islamiEarnCoin;
	
	IslamiAdListener(islami_EarnCoin parent){
		islamiEarnCoin=parent;
	}
	
	@Override
	public void onAdLoaded(){
		super.onAdLoaded();
		islamiEarnCoin.interstitialAd.show();
	}
}
