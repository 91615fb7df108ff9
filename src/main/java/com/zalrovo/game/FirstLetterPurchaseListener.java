/*
 * Handles the yes/no answer of the first-letter purchase dialog built by
 * SportFirstLetterClickListener. On yes with enough score it charges the first-letter price,
 * updates and saves the score, fills the first answer slot with the upper-cased first answer
 * letter, and hides one matching pool button.
 */
package com.zalrovo.game;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

class FirstLetterPurchaseListener implements DialogInterface.OnClickListener {
   final SportFirstLetterClickListener owner;

   FirstLetterPurchaseListener(SportFirstLetterClickListener owner) {
      this.owner = owner;
   }

   public void onClick(DialogInterface dialog, int which) {

      // "no" and other buttons do nothing.
      if(which == DialogInterface.BUTTON_POSITIVE) {

         // The score is checked again here, so a score below the price makes a yes do nothing.
         if (Integer.parseInt(owner.activity.score) >= Integer.parseInt(owner.activity.getString(R.string.how_much_for_first_letter))) {

            owner.activity.firstLetterButton.setVisibility(View.INVISIBLE);
            owner.activity.score = "" + (Integer.parseInt(owner.activity.score) - Integer.parseInt(owner.activity.getString(R.string.how_much_for_first_letter)));
            ((TextView) owner.activity.findViewById(R.id.textView1)).setText(owner.activity.score);
            owner.activity.saveProgress(Integer.parseInt(owner.activity.stage) + "|" + Integer.parseInt(owner.activity.score));

            owner.activity.answerButtons[0].setText(owner.activity.answerLetters[0].toUpperCase());
            // With the listener cleared, taps on the revealed slot run no handler.
            owner.activity.answerButtons[0].setOnClickListener(null);

            // hide the first pool button showing the revealed letter
            for(int i = 0; i < 12; ++i) {
               if(owner.activity.poolButtons[i].getText().equals(owner.activity.answerLetters[0].toUpperCase())) {
                  owner.activity.poolButtons[i].setVisibility(View.INVISIBLE);
                  // Setting i to 12 ends the scan of the 12 pool buttons, so only the first match
                  // is hidden even if the letter appears twice.
                  i = 12;
               }
            }
         }

      }
   }
}
