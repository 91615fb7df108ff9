package com.zalrovo.game;

/**
 * Shows StageRetryListener's interstitial as soon as it finishes loading.
 */
class StageRetryAdListener extends com.google.android.gms.ads.AdListener {
   final StageRetryListener owner;

   StageRetryAdListener(StageRetryListener owner) {
      super();
      this.owner = owner;
   }

   /**
    * Calls interstitialAd.show() on the owner's activity after the base onAdLoaded() has run.
    */
   public void onAdLoaded() {
      super.onAdLoaded();
      owner.activity.interstitialAd.show();
   }
}
