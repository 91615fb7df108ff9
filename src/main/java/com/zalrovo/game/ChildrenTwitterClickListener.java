/*
 * Grants the one-time Twitter reward on the children_EarnCoin screen; the flag, the disabled
 * button, the added coins and the saved progress all happen before the Twitter link is opened.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ChildrenTwitterClickListener implements View.OnClickListener {
    final children_EarnCoin activity;

    ChildrenTwitterClickListener(children_EarnCoin activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        AppPrefs.markRewardClaimed(activity, "Twitter", true);
        activity.twitterButton.setEnabled(false);
        activity.coins = "" + (Integer.parseInt(activity.coins) + Integer.parseInt(activity.getString(R.string.how_much_for_twitter_coins)));
        activity.coinsView.setText(activity.coins);
        // Progress is saved as "level|coins", so level "3" and coins "15" give "3|15", and it is
        // written before the link sends the user out of the app.
        children_EarnCoin.saveProgress(activity, Integer.parseInt(activity.level) + "|" + Integer.parseInt(activity.coins));


        activity.startActivity( new Intent( Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string.twitter_link) ) ) );

    }
}
