/*
 * Acts on the skip dialog that SportSkipClickListener opens. On yes with enough score it hides the
 * skip button, deducts how_much_for_skip, shows the new score, saves the next stage with it and
 * restarts the activity from its own intent.
 */
package com.zalrovo.game;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

class SkipPurchaseListener implements DialogInterface.OnClickListener {
   final SportSkipClickListener owner;

   SkipPurchaseListener(SportSkipClickListener owner) {
      this.owner = owner;
   }

   public void onClick(DialogInterface dialog, int which) {
      // Other buttons leave the score unchanged.
      if (which == DialogInterface.BUTTON_POSITIVE) {
         // The check is inclusive. Score "50" with a price of 30 at stage 4 leaves "20" and saves
         // "5|20".
         if (Integer.parseInt(owner.activity.score) >= Integer.parseInt(owner.activity.getString(R.string.how_much_for_skip))) {
            owner.activity.skipButton.setVisibility(View.INVISIBLE);
            owner.activity.score = "" + (Integer.parseInt(owner.activity.score) - Integer.parseInt(owner.activity.getString(R.string.how_much_for_skip)));
            ((TextView) owner.activity.findViewById(R.id.textView1)).setText(owner.activity.score);
            // Saved as the next stage, so the restarted screen opens on it.
            owner.activity.saveProgress((Integer.parseInt(owner.activity.stage) + 1) + "|" + Integer.parseInt(owner.activity.score));
            // Finish runs before the restart, and the restart reuses the intent that opened this
            // screen.
            owner.activity.finish();
            owner.activity.startActivity(owner.activity.getIntent());
         }
      }
   }
}
