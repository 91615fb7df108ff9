/*
 * Dismisses the pressed dialog and then finishes the game activity, whichever button was chosen.
 */
package com.zalrovo.game;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final amthilatandhukim_game activity;

    ExitDialogListener(amthilatandhukim_game game) {
        activity = game;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
