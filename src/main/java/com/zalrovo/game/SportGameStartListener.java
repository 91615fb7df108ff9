/*
 * Click handler that leaves the sport_EarnCoin screen for a new sport_game activity and finishes
 * the coin screen.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

class SportGameStartListener implements View.OnClickListener {
    final sport_EarnCoin sportGameStartLayout;

    SportGameStartListener(sport_EarnCoin sport_earn_coinlayout) {
        this.sportGameStartLayout = sport_earn_coinlayout;
    }

    public void onClick(View v) {
        this.sportGameStartLayout.startActivity(new Intent(this.sportGameStartLayout, sport_game.class));
        this.sportGameStartLayout.finish();
    }
}
