/*
 * Click handler that opens the TheGame activity from the List menu without closing the menu.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

final class TheGameOpenListener implements View.OnClickListener {
    final List menu;

    TheGameOpenListener(List list) {
        this.menu = list;
    }

    public final void onClick(View view) {
        this.menu.startActivity(new Intent(this.menu, TheGame.class));
    }
}
