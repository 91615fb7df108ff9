package com.zalrovo.game;

import android.view.View;

/**
 * The back button, routed through the normal back handling.
 */
class OptionFourListener implements View.OnClickListener {
   final sport_game activity;

   OptionFourListener(sport_game activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.onBackPressed();
   }
}
