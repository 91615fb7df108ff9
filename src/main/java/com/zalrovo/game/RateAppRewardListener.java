/*
 * Rating reward on sport_EarnCoin. It sets the "RateApp" flag, disables rateButton, raises coins
 * by how_much_for_rateapp_coins, shows them and saves "stage|coins" through the screen's saveData.
 * A market details intent for this package follows.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Gives the one-time rating reward, then opens the app's store page.
 */
class RateAppRewardListener implements View.OnClickListener {
    final sport_EarnCoin rateAppRewardLayout;
    RateAppRewardListener(sport_EarnCoin sport_earn_coinlayout) {
        this.rateAppRewardLayout = sport_earn_coinlayout;
    }
    public void onClick(View v) {
        AppPrefs.markRewardClaimed(this.rateAppRewardLayout, "RateApp", true);
        this.rateAppRewardLayout.rateButton.setEnabled(false);
        // Coins "0" with a reward of 20 gives "20". A non-numeric coin string throws before
        // anything is saved, but the flag is already set at that point.
        this.rateAppRewardLayout.coins = "" + (Integer.parseInt(this.rateAppRewardLayout.coins) + Integer.parseInt(this.rateAppRewardLayout.getString(R.string.how_much_for_rateapp_coins)));
        this.rateAppRewardLayout.coinsText.setText(this.rateAppRewardLayout.coins);
        this.rateAppRewardLayout.saveData(Integer.parseInt(this.rateAppRewardLayout.stage) + "|" + Integer.parseInt(this.rateAppRewardLayout.coins));
        // getPackageName makes the store entry the one for the installed package.
        this.rateAppRewardLayout.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.rateAppRewardLayout.getPackageName())));
    }
}
