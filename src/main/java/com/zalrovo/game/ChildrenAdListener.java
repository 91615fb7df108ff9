/*
 * Ad callback for the children earn-coin screen that shows that screen's interstitial ad as soon
 * as the ad finishes loading.
 */
package com.zalrovo.game;

class ChildrenAdListener extends com.google.android.gms.ads.AdListener {
    final children_EarnCoin earnCoin;

    ChildrenAdListener(children_EarnCoin earnCoin) {
        this.earnCoin = earnCoin;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.earnCoin.interstitialAd.show();
    }
}
