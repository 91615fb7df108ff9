// Stand-in for the ads SDK's entry point: nothing to set up, and each screen gets its own rewarded video ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
	public static void initialize(Context context, String appId) {
	}

	public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
		// New per call; SDK's is shared.
		return new RewardedVideoAd();
	}
}
