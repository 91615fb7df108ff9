/*
 * Rating reward on children_EarnCoin. The coins go up by how_much_for_rateapp_coins, are shown in
 * coinsView and saved as "level|coins". A market details intent is then built from getPackageName.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateAppListener implements View.OnClickListener {
    final children_EarnCoin activity;
    RateAppListener(children_EarnCoin activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View arg0) {
        // The "RateApp" flag keeps the button disabled when the screen opens again.
        AppPrefs.markRewardClaimed(activity, "RateApp", true);
        activity.rateAppButton.setEnabled(false);
        // Coins "12" plus a reward of 20 gives "32".
        activity.coins = "" + (Integer.parseInt(activity.coins) + Integer.parseInt(activity.getString(R.string.how_much_for_rateapp_coins)));
        activity.coinsView.setText(activity.coins);
        // Saved at once, so the reward survives leaving the screen before the store opens.
        children_EarnCoin.saveProgress(activity, Integer.parseInt(activity.level) + "|" + Integer.parseInt(activity.coins));
        activity.startActivity( new Intent( Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName() ) ) );
    }
}
