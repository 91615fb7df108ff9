/*
 * Click handler that dismisses the dialog it was constructed with whenever the attached view is
 * tapped.
 */
package com.zalrovo.game;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final Activity game;
    final Dialog dialog;

    DismissDialogListener(Activity game, Dialog dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
