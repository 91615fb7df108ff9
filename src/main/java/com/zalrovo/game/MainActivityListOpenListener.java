/*
 * Click handler that starts the List activity from MainActivity with a plain explicit intent
 * carrying no extras.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

class MainActivityListOpenListener implements View.OnClickListener {
    final MainActivity activity;

    MainActivityListOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent(activity, List.class);
        activity.startActivity(intent);
    }
}
