/*
 * Handles a tap on a letter pool button in TheGame: plays the click sound, hides the tapped view,
 * copies the button text into the first empty answer slot, then calls checkAnswer.
 */
package com.zalrovo.game;

import android.view.View;
import android.widget.Button;

class TheGameLetterClickListener implements View.OnClickListener {
   final Button button;
   final TheGame game;

   TheGameLetterClickListener(TheGame game, Button button) {
      this.game = game;
      this.button = button;
   }

   public void onClick(View view) {
      this.game.playSound(this.game.clickSound);
      view.setVisibility(View.INVISIBLE);

      // put the letter into the first empty answer slot
      for(int i = 0; i < this.game.answerLetters.length; ++i) {
         if(this.game.answerButtons[i].getText().length() == 0) {
            this.game.answerButtons[i].setText(this.button.getText());
            // Ends the loop so only one slot is filled; with no empty slot the letter is lost.
            i = this.game.answerLetters.length;
         }
      }

      this.game.checkAnswer();
   }
}
