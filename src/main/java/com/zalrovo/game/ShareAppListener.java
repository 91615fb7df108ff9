/*
 * Grants the one-time share reward on sport_EarnCoin: it sets the ShareApp flag, disables the
 * share button, adds coins, saves "stage|coins" through saveData, then sends a fixed plain-text
 * message with ACTION_SEND.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

class ShareAppListener implements View.OnClickListener {
    final sport_EarnCoin activity;

    ShareAppListener(sport_EarnCoin activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        AppPrefs.markRewardClaimed(activity, "ShareApp", true);
        activity.shareButton.setEnabled(false);
        activity.coins = "" + (Integer.parseInt(activity.coins) + Integer.parseInt(activity.getString(R.string.how_much_for_shareapp_coins)));
        activity.coinsText.setText(activity.coins);
        // Saving happens before the send intent starts, so the reward is recorded even if the user
        // cancels sharing.
        activity.saveData(Integer.parseInt(activity.stage) + "|" + Integer.parseInt(activity.coins));


        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "تريد لعبة مسلية حمل الآن لعبة فزورة لعبة الالغاز الشيقة https://links.example/puzzle-game");
        sendIntent.setType("text/plain");
        activity.startActivity(sendIntent);
    }
}
