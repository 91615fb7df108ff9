// Stand-in for the ads SDK's rewarded video listener; the stand-in sends only loaded, onRewarded
// and closed.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
	void onRewarded(RewardItem reward);

	void onRewardedVideoAdFailedToLoad(int errorCode);

	void onRewardedVideoAdOpened();

	void onRewardedVideoStarted();

	void onRewardedVideoAdLeftApplication();

	void onRewardedVideoAdClosed();

	void onRewardedVideoCompleted();

	void onRewardedVideoAdLoaded();
}
