// Stand-in for the ads SDK's rewarded video ad: a load completes after the current main-thread
// message (o()); playing it (u()) rewards the viewer, then closes (m()).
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
					listener.o();
				}
			}
		});
	}

	/** Whether a video has loaded and not been played yet. */
	public boolean N() {
		return loaded;
	}

	/** Plays the loaded video to its end. */
	public void u() {
		loaded = false;
		listener.onRewarded(new RewardItem());
		listener.m();
	}

	/** Resume. */
	public void a(Context context) {
	}

	/** Destroy: no callbacks after it. */
	public void b(Context context) {
		listener = null;
		loaded = false;
	}

	/** Pause. */
	public void c(Context context) {
	}
}
