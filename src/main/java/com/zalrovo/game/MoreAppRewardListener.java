/*
 * More-apps reward handler for the sport_EarnCoin screen. On a tap it records the claim in
 * AppPrefs, disables the button, adds the configured coin amount, then shows and saves the
 * "stage|coins" total. Finally it opens the more-apps address.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MoreAppRewardListener implements View.OnClickListener {
    final sport_EarnCoin moreAppRewardLayout;

    MoreAppRewardListener(sport_EarnCoin sport_earn_coinlayout) {
        this.moreAppRewardLayout = sport_earn_coinlayout;
    }

    public void onClick(View v) {
        AppPrefs.markRewardClaimed(this.moreAppRewardLayout, "MoreApp", true);
        this.moreAppRewardLayout.moreAppButton.setEnabled(false);
        // Both the stored coins and the resource amount must parse as integers, or parseInt throws
        // after the claim is recorded but before any coins change.
        this.moreAppRewardLayout.coins = "" + (Integer.parseInt(this.moreAppRewardLayout.coins) + Integer.parseInt(this.moreAppRewardLayout.getString(R.string.how_much_for_moreapp_coins)));
        this.moreAppRewardLayout.coinsText.setText(this.moreAppRewardLayout.coins);
        this.moreAppRewardLayout.saveData(Integer.parseInt(this.moreAppRewardLayout.stage) + "|" + Integer.parseInt(this.moreAppRewardLayout.coins));
        this.moreAppRewardLayout.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.moreAppRewardLayout.getString(R.string.moreapp))));
    }
}
