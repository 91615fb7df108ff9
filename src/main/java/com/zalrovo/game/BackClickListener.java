/*
 * Hands a click on its view to the earn-coin activity's back handling, as if back were pressed.
 */
package com.zalrovo.game;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final EarnCoinActivity activity;

    BackClickListener(EarnCoinActivity earnCoinActivity) {
        activity = earnCoinActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
