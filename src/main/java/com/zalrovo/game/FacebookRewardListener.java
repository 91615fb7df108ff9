/*
 * Facebook reward handler for the sport_EarnCoin screen. On a tap it records the claim in AppPrefs
 * and disables the button. It then adds the configured coin amount to the screen's coin string,
 * shows and saves the new total, and opens the Facebook link in a viewer.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class FacebookRewardListener implements View.OnClickListener {
    final sport_EarnCoin facebookRewardLayout;

    FacebookRewardListener(sport_EarnCoin sport_earn_coinlayout) {
        this.facebookRewardLayout = sport_earn_coinlayout;
    }

    public void onClick(View v) {
        AppPrefs.markRewardClaimed(this.facebookRewardLayout, "Facebook", true);
        this.facebookRewardLayout.facebookButton.setEnabled(false);
        this.facebookRewardLayout.coins = "" + (Integer.parseInt(this.facebookRewardLayout.coins) + Integer.parseInt(this.facebookRewardLayout.getString(R.string.how_much_for_facebook_coins)));
        this.facebookRewardLayout.coinsText.setText(this.facebookRewardLayout.coins);
        // Saved as "stage|coins". For example, stage 3 with 15 coins and a reward of 10 saves
        // 3|25.
        this.facebookRewardLayout.saveData(Integer.parseInt(this.facebookRewardLayout.stage) + "|" + Integer.parseInt(this.facebookRewardLayout.coins));
        this.facebookRewardLayout.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.facebookRewardLayout.getString(R.string.facebook_link))));
    }
}
