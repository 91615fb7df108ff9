package com.zalrovo.game;

/**
 * Ad listener tied to the children earn-coins screen's interstitial ad.
 */
class ChildrenAdListener extends com.google.android.gms.ads.AdListener {
    final children_EarnCoin earnCoin;

    ChildrenAdListener(children_EarnCoin children_earn_coinlayout) {
        this.earnCoin = children_earn_coinlayout;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.earnCoin.interstitialAd.show();
    }
}
