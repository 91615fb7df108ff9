/*
 * YouTube reward handler for the sport_EarnCoin screen. On a tap it records a claim in AppPrefs,
 * disables the button, adds the configured coin amount, then shows and saves the "stage|coins"
 * total. Finally it opens the YouTube link.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class YoutubeRewardListener implements View.OnClickListener {
    final sport_EarnCoin youtubeRewardLayout;

    YoutubeRewardListener(sport_EarnCoin sport_earn_coinlayout) {
        this.youtubeRewardLayout = sport_earn_coinlayout;
    }

    public void onClick(View v) {
        AppPrefs.markRewardClaimed(this.youtubeRewardLayout, "ShareApp", true);
        this.youtubeRewardLayout.youtubeButton.setEnabled(false);
        this.youtubeRewardLayout.coins = "" + (Integer.parseInt(this.youtubeRewardLayout.coins) + Integer.parseInt(this.youtubeRewardLayout.getString(R.string.how_much_for_youtube_coins)));
        this.youtubeRewardLayout.coinsText.setText(this.youtubeRewardLayout.coins);
        // Both parts are parsed back to int before joining, so the saved text holds plain decimal
        // numbers.
        this.youtubeRewardLayout.saveData(Integer.parseInt(this.youtubeRewardLayout.stage) + "|" + Integer.parseInt(this.youtubeRewardLayout.coins));
        this.youtubeRewardLayout.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.youtubeRewardLayout.getString(R.string.youtube_link))));
    }
}
