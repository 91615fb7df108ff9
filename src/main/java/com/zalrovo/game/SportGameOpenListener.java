/*
 * Click handler that starts the sport_game activity from the List screen with an explicit intent
 * and no extras.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

final class SportGameOpenListener implements View.OnClickListener {
    final List activity;

    SportGameOpenListener(List activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, sport_game.class);
        activity.startActivity(intent);
    }
}
