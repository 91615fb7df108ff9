/*
 * Returns from children_EarnCoin to the children game and finishes the earn-coins activity, so it
 * is not left behind on the back stack.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

class ChildrenGameClickListener implements View.OnClickListener {
    final children_EarnCoin earnCoin;

    ChildrenGameClickListener(children_EarnCoin earnCoin) {
        this.earnCoin = earnCoin;
    }

    public void onClick(View v) {
        this.earnCoin.startActivity(new Intent(this.earnCoin, children_game.class));
        this.earnCoin.finish();
    }
}
