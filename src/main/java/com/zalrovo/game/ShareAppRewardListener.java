/*
 * Share reward handler for EarnCoinActivity. On a tap it records the claim in AppPrefs, disables
 * the button, adds the configured coins, and saves "stage|coins" through the static saveProgress.
 * It then opens a share chooser with a text message.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

class ShareAppRewardListener implements View.OnClickListener {
    final EarnCoinActivity activity;

    ShareAppRewardListener(EarnCoinActivity earn_coinlayout) {
        this.activity = earn_coinlayout;
    }

    public void onClick(View v) {
        AppPrefs.markRewardClaimed(this.activity, "ShareApp", true);
        this.activity.shareAppButton.setEnabled(false);
        this.activity.coins = "" + (Integer.parseInt(this.activity.coins) + Integer.parseInt(this.activity.getString(R.string.how_much_for_shareapp_coins)));
        this.activity.coinsText.setText(this.activity.coins);
        EarnCoinActivity.saveProgress(this.activity, Integer.parseInt(this.activity.stage) + "|" + Integer.parseInt(this.activity.coins));
        // ACTION_SEND with a text/plain EXTRA_TEXT lets the user pick any installed app that
        // accepts shared text.
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "تريد لعبة مسلية حمل الآن لعبة فزورة لعة الالغاز الشيقة https://download.example/game");
        sharingIntent.setType("text/plain");
        this.activity.startActivity(sharingIntent);
    }
}
