/*
 * Click handler that replaces the running amthilatandhukim_game activity with the
 * amthilatandhukim_EarnCoin screen.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

class EarnCoinOpenListener implements View.OnClickListener {
    final amthilatandhukim_game amthilatandhukim_game;

    EarnCoinOpenListener(amthilatandhukim_game amthilatandhukim_game) {
        this.amthilatandhukim_game = amthilatandhukim_game;
    }

    public void onClick(View v) {
        this.amthilatandhukim_game.startActivity(new Intent(this.amthilatandhukim_game, amthilatandhukim_EarnCoin.class));
        // Finishing the game here means pressing back on the earn-coin screen does not return to
        // this game instance.
        this.amthilatandhukim_game.finish();
    }
}
