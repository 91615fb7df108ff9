/*
 * Grants the one-time WEBSITE reward on sport_EarnCoin: it sets the flag, disables the website
 * button, adds coins, saves progress, then sends a fixed plain-text message through ACTION_SEND.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

class WebsiteShareListener implements View.OnClickListener {
    final sport_EarnCoin activity;

    WebsiteShareListener(sport_EarnCoin activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        AppPrefs.markRewardClaimed(activity, "WEBSITE", true);
        activity.websiteButton.setEnabled(false);
        // The amount added comes from how_much_for_shareapp_coins, the same resource
        // ShareAppListener uses.
        activity.coins = "" + (Integer.parseInt(activity.coins) + Integer.parseInt(activity.getString(R.string.how_much_for_shareapp_coins)));
        activity.coinsText.setText(activity.coins);
        // Saved as "stage|coins", so stage "2" with coins "40" gives "2|40".
        activity.saveData(Integer.parseInt(activity.stage) + "|" + Integer.parseInt(activity.coins));


        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "هل تريد مشاهدة افضل الفيديوهات والصور والنغمات حمل الان تطبيق المتعة والمرح http://links.example/video-app");
        sendIntent.setType("text/plain");
        activity.startActivity(sendIntent);
    }
}
