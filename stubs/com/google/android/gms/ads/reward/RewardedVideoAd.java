// Stand-in for the ads SDK's rewarded video ad: a load completes after the current main-thread
// message; playing it (show()) rewards the viewer, then closes.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private RewardedVideoAdListener listener;
	private boolean loaded;

	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
		this.listener = listener;
	}

	public void loadAd(String adUnitId, AdRequest request) {
		handler.post(new Runnable() {
			public void run() {
				if (listener != null) {
					loaded = true;
					listener.onRewardedVideoAdLoaded();
				}
			}
		});
	}

	/** Whether a video has loaded and not been played yet. */
	public boolean isLoaded() {
		return loaded;
	}

	/** Plays the loaded video to its end. */
	public void show() {
		loaded = false;
		// Skips the opened, started and completed callbacks that the SDK sends.
		listener.onRewarded(new RewardItem());
		listener.onRewardedVideoAdClosed();
	}

	public void resume(Context context) {
	}

	/** No callbacks after it. */
	public void destroy(Context context) {
		listener = null;
		loaded = false;
	}

	public void pause(Context context) {
	}
}
