package com.zalrovo.game;

class AdClosedListener2 extends com.google.android.gms.ads.AdListener {
   final StageRetryListener owner;

   AdClosedListener2(StageRetryListener owner) {
      super();
      this.owner = owner;
   }

   /**
    * Calls interstitialAd.c() on the owner's activity after the base d() has run.
    */
   public void d() {
      super.d();
      owner.activity.interstitialAd.c();
   }
}
