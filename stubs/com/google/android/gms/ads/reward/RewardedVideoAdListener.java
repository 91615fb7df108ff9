// Stand-in for the ads SDK's rewarded video listener: o() loaded, onRewarded watched, m() closed;
// the other callbacks are not sent by the stand-in.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
	void onRewarded(RewardItem reward);

	void onRewardedVideoAdFailedToLoad(int errorCode);

	void i();

	void j();

	void l();

	void m();

	void n();

	void o();
}
