/*
 * Twitter reward handler for the sport_EarnCoin screen. On a tap it records the claim in AppPrefs,
 * disables the button, adds the configured coin amount, then shows and saves the "stage|coins"
 * total. Finally it opens the Twitter link in a viewer.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class TwitterRewardListener implements View.OnClickListener {
    final sport_EarnCoin twitterRewardLayout;

    TwitterRewardListener(sport_EarnCoin sport_earn_coinlayout) {
        this.twitterRewardLayout = sport_earn_coinlayout;
    }

    public void onClick(View v) {
        AppPrefs.markRewardClaimed(this.twitterRewardLayout, "Twitter", true);
        this.twitterRewardLayout.twitterButton.setEnabled(false);
        // The coin total is kept as a string, so it is parsed, added to and turned back into text
        // each time.
        this.twitterRewardLayout.coins = "" + (Integer.parseInt(this.twitterRewardLayout.coins) + Integer.parseInt(this.twitterRewardLayout.getString(R.string.how_much_for_twitter_coins)));
        this.twitterRewardLayout.coinsText.setText(this.twitterRewardLayout.coins);
        this.twitterRewardLayout.saveData(Integer.parseInt(this.twitterRewardLayout.stage) + "|" + Integer.parseInt(this.twitterRewardLayout.coins));
        this.twitterRewardLayout.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.twitterRewardLayout.getString(R.string.twitter_link))));
    }
}
