/*
 * Plays the click sound, hides the tapped letter cell, copies its letter into the first empty
 * answer slot of sport_game and then triggers checkAnswer.
 */
package com.zalrovo.game;

import android.view.View;
import android.widget.Button;

class GridCellClickListener implements View.OnClickListener {
    final sport_game game;
    final Button button;

    GridCellClickListener(sport_game game, Button button) {
        this.game = game;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        game.playSound(game.clickSoundId);
        view.setVisibility(View.INVISIBLE);
        for (int i = 0; i < game.answerLetters.length; i++) {
            if (game.answerButtons[i].getText().length() == 0) {
                game.answerButtons[i].setText(button.getText());
                // Setting i to the length ends the loop once the first empty slot is filled.
                i = game.answerLetters.length;
            }
        }
        game.checkAnswer();
    }
}
