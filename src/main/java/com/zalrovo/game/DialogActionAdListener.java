package com.zalrovo.game;

/**
 * Shows the interstitial that DialogActionListener asked for once it has loaded.
 */
class DialogActionAdListener extends com.google.android.gms.ads.AdListener {
	final DialogActionListener owner;

	DialogActionAdListener(DialogActionListener owner) {
		this.owner = owner;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		// Shows the ad once loading finishes, for the case where the earlier show() had nothing
		// loaded.
		owner.game.interstitialAd.show();
	}
}
