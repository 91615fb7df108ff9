/*
 * Shows the interstitial as soon as it loads; StageDialogListener installs this after requesting a
 * load, so an ad that arrives late is still shown.
 */
package com.zalrovo.game;

class StageDialogAdListener extends com.google.android.gms.ads.AdListener {
final StageDialogListener stageDialogListener;

StageDialogAdListener(StageDialogListener stageDialogListener) {
	this.stageDialogListener = stageDialogListener;
}
@Override
public void onAdLoaded() {
	super.onAdLoaded();
	stageDialogListener.game.interstitialAd.show();
}
}
