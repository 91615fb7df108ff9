package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

class SportBombClickListener implements View.OnClickListener {
   final sport_game activity;

   SportBombClickListener(sport_game activity) {
      this.activity = activity;
   }

   /**
    * Asks to confirm the bomb when the score covers its price; BombPurchaseListener acts on yes.
    */
   public void onClick(View view) {
      // One listener serves both buttons; it is created even when no dialog is shown.
      BombPurchaseListener purchaseListener = new BombPurchaseListener(this);
      android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this.activity);
      builder.setTitle(this.activity.getString(R.string.bomb_msg_3)).setIcon(R.drawable.help);
      // Score and price are both decimal strings; a score of "12" against a price of "10" opens
      // the dialog.
      if (Integer.parseInt(this.activity.score) >= Integer.parseInt(this.activity.getString(R.string.how_much_for_bomb))) {
         builder.setMessage(this.activity.getString(R.string.bomb_msg_1));
         builder.setNegativeButton(this.activity.getString(R.string.no), purchaseListener).setPositiveButton(this.activity.getString(R.string.yes), purchaseListener).show();
      } else {
         // not enough coins: go to the earn-coin screen
         this.activity.startActivity(new Intent(this.activity, sport_EarnCoin.class));
         // Started before finishing, so the earn-coin screen takes this one's place.
         this.activity.finish();
      }
   }
}
