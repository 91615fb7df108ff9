package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

/**
 * Opens the earn-coin screen and closes the game, so returning there reloads the progress.
 */
class SportEarnCoinClickListener implements View.OnClickListener {
   final sport_game activity;

   SportEarnCoinClickListener(sport_game activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.startActivity(new Intent(this.activity, sport_EarnCoin.class));
      // finish() does not cancel the activity started just before it.
      this.activity.finish();
   }
}
