package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

/**
 * Skip help of sport_game, priced by how_much_for_skip; SkipPurchaseListener repeats the price
 * check on yes.
 */
class SportSkipClickListener implements View.OnClickListener {
   final sport_game activity;

   SportSkipClickListener(sport_game activity) {
      this.activity = activity;
   }

   /**
    * Asks to confirm the skip when the score covers its price; SkipPurchaseListener acts on yes.
    */
   public void onClick(View view) {
      SkipPurchaseListener purchaseListener = new SkipPurchaseListener(this);
      android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this.activity);
      builder.setTitle(this.activity.getString(R.string.skip_msg_3)).setIcon(R.drawable.help);
      // A score equal to the price is enough: "10" against "10" opens the dialog.
      if (Integer.parseInt(this.activity.score) >= Integer.parseInt(this.activity.getString(R.string.how_much_for_skip))) {
         builder.setMessage(this.activity.getString(R.string.skip_msg_1));
         builder.setNegativeButton(this.activity.getString(R.string.no), purchaseListener).setPositiveButton(this.activity.getString(R.string.yes), purchaseListener).show();
      } else {
         // not enough coins: go to the earn-coin screen
         this.activity.startActivity(new Intent(this.activity, sport_EarnCoin.class));
         // Started first and then finished, so the earn-coin screen replaces the game.
         this.activity.finish();
      }
   }
}
