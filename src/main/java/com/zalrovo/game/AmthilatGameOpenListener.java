/*
 * Click handler that starts the amthilatandhukim_game activity from the List screen using an
 * explicit intent with no extras.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

final class AmthilatGameOpenListener implements View.OnClickListener {
    final List activity;

    AmthilatGameOpenListener(List activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, amthilatandhukim_game.class);
        activity.startActivity(intent);
    }
}
