/*
 * Shows the activity's interstitial as soon as it finishes loading, so the ad appears without any
 * later call from the activity.
 */
package com.zalrovo.game;

class EarnCoinAdListener extends com.google.android.gms.ads.AdListener
{
    final EarnCoinActivity activity;

    EarnCoinAdListener(EarnCoinActivity earncoinactivity)
    {
        super();
        activity = earncoinactivity;
    }

    @Override
    public void onAdLoaded()
    {
        super.onAdLoaded();
        activity.interstitialAd.show();
    }
}
