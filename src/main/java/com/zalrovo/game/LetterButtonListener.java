/*
 * Clears a filled answer slot in sport_game. It finds the first hidden pool tile with the same
 * text among the twelve pool buttons and shows it again.
 */
package com.zalrovo.game;

import android.view.View;
import android.widget.Button;

/**
 * Empties one answer slot and shows again the hidden pool letter it came from.
 */
class LetterButtonListener implements View.OnClickListener {
    final sport_game game;
    final Button button;
    LetterButtonListener(sport_game game, Button button) {
        this.game = game;
        this.button = button;
    }
    @Override
    public void onClick(View view) {
        for (int i = 0; i < 12; i++) {
            // Matching is by text and stops at the first hit, so with two hidden "A" tiles the
            // lower index returns. With no match, only the slot is cleared.
            if (game.poolButtons[i].getVisibility() == View.INVISIBLE && game.poolButtons[i].getText().toString().equals(button.getText().toString())) {
                game.poolButtons[i].setVisibility(View.VISIBLE);
                break;
            }
        }
        button.setText("");
    }
}
