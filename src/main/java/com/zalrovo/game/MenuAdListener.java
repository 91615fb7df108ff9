/*
 * Ad callback for the List menu that shows the menu's interstitial as soon as it has loaded.
 */
package com.zalrovo.game;

public final class MenuAdListener extends com.google.android.gms.ads.AdListener {
    final List menu;

    MenuAdListener(List list) {
        this.menu = list;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        this.menu.getInterstitialAd().show();
    }
}
