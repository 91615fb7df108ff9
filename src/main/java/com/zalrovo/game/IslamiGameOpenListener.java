/*
 * Click handler that opens islami_game from the List activity and leaves List running underneath.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

final class IslamiGameOpenListener implements View.OnClickListener {
    final List menu;

    IslamiGameOpenListener(List list) {
        this.menu = list;
    }

    public final void onClick(View v) {
        this.menu.startActivity(new Intent(this.menu, islami_game.class));
    }
}
