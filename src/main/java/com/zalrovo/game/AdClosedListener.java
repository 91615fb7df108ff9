package com.zalrovo.game;

/**
 * Listener hooked to the interstitial ad from StageDialogListener.
 */
class AdClosedListener extends com.google.android.gms.ads.AdListener {
final StageDialogListener stageDialogListener;

AdClosedListener(StageDialogListener stageDialogListener) {
	this.stageDialogListener = stageDialogListener;
}
@Override
public void onAdLoaded() {
	super.onAdLoaded();
	stageDialogListener.game.interstitialAd.show();
}
}
