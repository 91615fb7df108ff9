package com.zalrovo.game;

class AdClosedListener2 extends com.google.android.gms.ads.AdListener {
   final StageRetryListener owner;

   AdClosedListener2(StageRetryListener owner) {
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
