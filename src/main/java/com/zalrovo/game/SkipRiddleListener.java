/*
 * Skip handler for amthilatandhukim_game. It decides between a yes/no confirm dialog and a jump to
 * the earn-coin screen, based on whether the player has enough coins.
 */
package com.zalrovo.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class SkipRiddleListener implements View.OnClickListener {
    final amthilatandhukim_game activity;

    SkipRiddleListener(amthilatandhukim_game activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        SkipRewardDialogListener dialogClickListener = new SkipRewardDialogListener(this);
        builder.setTitle(this.activity.getString(R.string.skip_msg_3)).setIcon(R.drawable.help);
        // For example, with 20 coins and a skip cost of 15 the confirm dialog shows and the method
        // returns. With 10 coins it falls through to the earn-coin screen.
        if (Integer.parseInt(this.activity.coins) >= Integer.parseInt(this.activity.getString(R.string.how_much_for_skip))) {
            builder.setMessage(this.activity.getString(R.string.skip_msg_1));
            builder.setNegativeButton(this.activity.getString(R.string.no), dialogClickListener).setPositiveButton(this.activity.getString(R.string.yes), dialogClickListener).show();
            return;
        }
        // Reached only when coins are short. The game is finished, so going back does not land on
        // it.
        this.activity.startActivity(new Intent(this.activity, amthilatandhukim_EarnCoin.class));
        this.activity.finish();
    }
}
