/*
 * Gates the bomb help behind the coin balance. If the game's coins reach the how_much_for_bomb
 * price, a yes/no dialog opens whose two buttons share one BombConfirmListener. Otherwise the
 * player is sent to the earn-coin screen and the game activity finishes.
 */
package com.zalrovo.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class BombClickListener implements View.OnClickListener {
    final islami_game activity;

    BombClickListener(islami_game islamiGame) {
        activity = islamiGame;
    }

    @Override
    public void onClick(View v) {
        BombConfirmListener confirmListener = new BombConfirmListener(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.bomb_msg_3))
                .setIcon(R.drawable.help);

        // Both sides are decimal strings parsed on each click, e.g. 12 coins against a price of 10
        // opens the dialog.
        if (Integer.parseInt(activity.coins) >= Integer.parseInt(activity.getString(R.string.how_much_for_bomb))) {
            builder.setMessage(activity.getString(R.string.bomb_msg_1));
            builder.setNegativeButton(activity.getString(R.string.no), confirmListener)
                    .setPositiveButton(activity.getString(R.string.yes), confirmListener)
                    .show();
        } else {
            Intent intent = new Intent(activity, islami_EarnCoin.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
