/*
 * Click handler that opens the children_game activity from the List activity. List is not
 * finished, so it stays on the back stack beneath the new screen.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

final class ChildrenGameOpenListener implements View.OnClickListener {
    final List activity;

    ChildrenGameOpenListener(List activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, children_game.class);
        activity.startActivity(intent);
    }
}
