/*
 * Grants a one-time reward from the YouTube button of the children_EarnCoin screen, updating coins
 * and saved progress the same way as the Facebook and Twitter handlers before opening the YouTube
 * link.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ChildrenYoutubeClickListener implements View.OnClickListener {
    final children_EarnCoin activity;

    ChildrenYoutubeClickListener(children_EarnCoin activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // This writes the "ShareApp" flag rather than a YouTube-specific one, and disables
        // youtubeButton.
        AppPrefs.markRewardClaimed(activity, "ShareApp", true);
        activity.youtubeButton.setEnabled(false);
        // The amount comes from how_much_for_youtube_coins and is added to the string-held total
        // after both are parsed as integers.
        activity.coins = "" + (Integer.parseInt(activity.coins) + Integer.parseInt(activity.getString(R.string.how_much_for_youtube_coins)));
        activity.coinsView.setText(activity.coins);
        children_EarnCoin.saveProgress(activity, Integer.parseInt(activity.level) + "|" + Integer.parseInt(activity.coins));


        activity.startActivity( new Intent( Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string.youtube_link) ) ) );

    }
}
