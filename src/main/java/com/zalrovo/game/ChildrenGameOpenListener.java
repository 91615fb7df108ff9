package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

/**
 * Returns from the earn-coins screen to the children game, closing the current screen.
 */
class ChildrenGameOpenListener implements View.OnClickListener {
    final children_EarnCoin earnCoin;

    ChildrenGameOpenListener(children_EarnCoin children_earn_coinlayout) {
        this.earnCoin = children_earn_coinlayout;
    }

    public void onClick(View v) {
        this.earnCoin.startActivity(new Intent(this.earnCoin, children_game.class));
        this.earnCoin.finish();
    }
}
