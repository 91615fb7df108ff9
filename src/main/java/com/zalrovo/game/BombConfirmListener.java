/*
 * Completes a bomb purchase from the dialog built by BombClickListener. Only the positive button
 * acts: it deducts the price, refreshes the coin label, saves level and coins, and hides letters
 * through hideRandomLetters.
 */
package com.zalrovo.game;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

class BombConfirmListener implements DialogInterface.OnClickListener {
    final BombClickListener owner;

    BombConfirmListener(BombClickListener listener) {
        owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The balance is checked again at press time, so this path never stores a negative
        // balance: 12 coins minus a price of 10 leaves 2.
        if (which == DialogInterface.BUTTON_POSITIVE &&
                Integer.parseInt(owner.activity.coins) >= Integer.parseInt(owner.activity.getString(R.string.how_much_for_bomb))) {
            owner.activity.bombButton.setVisibility(View.INVISIBLE);
            owner.activity.coins = "" + (Integer.parseInt(owner.activity.coins) - Integer.parseInt(owner.activity.getString(R.string.how_much_for_bomb)));
            TextView v1 = (TextView) owner.activity.findViewById(R.id.textView1);
            v1.setText(owner.activity.coins);
            islami_game.storeProgress(owner.activity, Integer.parseInt(owner.activity.level) + "|" + Integer.parseInt(owner.activity.coins));
            owner.activity.hideRandomLetters();
        }
    }
}
