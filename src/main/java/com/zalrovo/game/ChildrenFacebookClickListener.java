/*
 * Grants the one-time Facebook reward on the children_EarnCoin screen: it sets the claim flag,
 * disables the button, adds coins, saves progress and then opens the Facebook link.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ChildrenFacebookClickListener implements View.OnClickListener {
    final children_EarnCoin activity;

    ChildrenFacebookClickListener(children_EarnCoin activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        AppPrefs.markRewardClaimed(activity, "Facebook", true);
        activity.facebookButton.setEnabled(false);
        // Coins is kept as a string: "10" plus a resource value of 5 becomes "15", and non-numeric
        // text throws NumberFormatException.
        activity.coins = "" + (Integer.parseInt(activity.coins) + Integer.parseInt(activity.getString(R.string.how_much_for_facebook_coins)));
        activity.coinsView.setText(activity.coins);
        children_EarnCoin.saveProgress(activity, Integer.parseInt(activity.level) + "|" + Integer.parseInt(activity.coins));
        activity.startActivity( new Intent( Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string.facebook_link) ) ) );
    }
}
