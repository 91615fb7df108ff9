/*
 * Click handler that hands a tap on its view to the game activity's onBackPressed, as if the back
 * key were pressed.
 */
package com.zalrovo.game;

import android.view.View;

class BackPressListener implements View.OnClickListener {
    final amthilatandhukim_game game;

    BackPressListener(amthilatandhukim_game amthilatandhukim_game) {
        this.game = amthilatandhukim_game;
    }

    public void onClick(View v) {
        this.game.onBackPressed();
    }
}
