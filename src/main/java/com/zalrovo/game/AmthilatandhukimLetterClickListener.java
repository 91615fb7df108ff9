package com.zalrovo.game;

import android.view.View;
import android.widget.Button;

/**
 * Moves a tapped letter into the first empty answer slot, then checks the answer.
 */
class AmthilatandhukimLetterClickListener implements View.OnClickListener {
    final amthilatandhukim_game game;
    final Button button;
    AmthilatandhukimLetterClickListener(amthilatandhukim_game amthilatandhukim_game, Button button) {
        this.game = amthilatandhukim_game;
        this.button = button;
    }
    public void onClick(View v) {
        this.game.playSound(this.game.clickSoundId);
        // The tile is hidden before a slot is looked for. If every slot is already full, the
        // letter goes nowhere.
        v.setVisibility(View.INVISIBLE);
        for (int i = 0; i < this.game.answerLetters.length; i++) {
            if (this.game.answerButtons[i].getText().length() == 0) {
                this.game.answerButtons[i].setText(this.button.getText());
                // Only the first empty slot is filled.
                i = this.game.answerLetters.length;
            }
        }
        // The answer is checked after every tap, even one that filled no slot.
        this.game.checkAnswer();
    }
}
