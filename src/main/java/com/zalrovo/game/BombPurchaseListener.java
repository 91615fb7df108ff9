/*
 * Handles the answer to the bomb purchase dialog: on the positive button, if the score string
 * parses to at least the bomb price resource, it hides the bomb button, subtracts the price, shows
 * and saves the new score, and calls hideWrongLetters; with too low a score nothing changes.
 */
package com.zalrovo.game;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

class BombPurchaseListener implements DialogInterface.OnClickListener {
   final SportBombClickListener owner;

   BombPurchaseListener(SportBombClickListener owner) {
      this.owner = owner;
   }

   public void onClick(DialogInterface dialog, int which) {
      // Other buttons leave the score unchanged.
      if(which == DialogInterface.BUTTON_POSITIVE) {

         if (Integer.parseInt(owner.activity.score) >= Integer.parseInt(owner.activity.getString(R.string.how_much_for_bomb))) {

            owner.activity.bombButton.setVisibility(View.INVISIBLE);
            owner.activity.score = "" + (Integer.parseInt(owner.activity.score) - Integer.parseInt(owner.activity.getString(R.string.how_much_for_bomb)));
            ((TextView) owner.activity.findViewById(R.id.textView1)).setText(owner.activity.score);
            // Progress is saved as stage and score joined by a pipe, e.g. stage 3 and score 40
            // give "3|40".
            owner.activity.saveProgress(Integer.parseInt(owner.activity.stage) + "|" + Integer.parseInt(owner.activity.score));

            owner.activity.hideWrongLetters();
         }
      }

   }
}
