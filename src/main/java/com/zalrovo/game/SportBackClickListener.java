package com.zalrovo.game;

import android.view.View;

/**
 * The back button, routed through the normal back handling.
 */
class SportBackClickListener implements View.OnClickListener {
   final sport_game activity;

   SportBackClickListener(sport_game activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      // This button follows the same path as the system back key.
      this.activity.onBackPressed();
   }
}
