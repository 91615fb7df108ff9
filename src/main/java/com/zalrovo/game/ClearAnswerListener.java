package com.zalrovo.game;

import android.view.View;
import android.widget.Button;

/**
 * Empties one answer slot and shows again the first hidden letter button with the same text.
 */
class ClearAnswerListener implements View.OnClickListener {
    final amthilatandhukim_game game;
    final Button button;

    ClearAnswerListener(amthilatandhukim_game amthilatandhukim_game, Button button) {
        this.game = amthilatandhukim_game;
        this.button = button;
    }

    public void onClick(View v) {
        for (int i = 0; i < 12; i++) {
            // Letter buttons are INVISIBLE once used.
            if (this.game.charButtons[i].getVisibility() == View.INVISIBLE && this.game.charButtons[i].getText().toString().equals(this.button.getText().toString())) {
                this.game.charButtons[i].setVisibility(View.VISIBLE);
                break;
            }
        }
        this.button.setText("");
    }
}
