/*
 * Click handler for the first-letter hint in sport_game. If the score string parses to at least
 * the first-letter price, it shows a yes/no dialog whose buttons both go to
 * FirstLetterPurchaseListener; otherwise it opens sport_EarnCoin and finishes the game activity.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

class SportFirstLetterClickListener implements View.OnClickListener {
   final sport_game activity;

   SportFirstLetterClickListener(sport_game activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      // One listener instance serves both dialog buttons and tells them apart by its which
      // argument.
      FirstLetterPurchaseListener purchaseListener = new FirstLetterPurchaseListener(this);
      android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this.activity);
      builder.setTitle(this.activity.getString(R.string.first_letter_msg_3)).setIcon(R.drawable.help);
      if (Integer.parseInt(this.activity.score) >= Integer.parseInt(this.activity.getString(R.string.how_much_for_first_letter))) {
         builder.setMessage(this.activity.getString(R.string.first_letter_msg_1));
         builder.setNegativeButton(this.activity.getString(R.string.no), purchaseListener).setPositiveButton(this.activity.getString(R.string.yes), purchaseListener).show();
      } else {
         // not enough coins: go to the earn-coin screen
         Intent intent = new Intent(this.activity, sport_EarnCoin.class);
         this.activity.startActivity(intent);
         this.activity.finish();
      }
   }
}
