/*
 * Click listener that dismisses the dialog it was given; onClick does not read the stored
 * activity.
 */
package com.zalrovo.game;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class DismissDialogListener2 implements View.OnClickListener {
   final Dialog dialog;
   final Activity activity;

   DismissDialogListener2(Activity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   public void onClick(View view) {
      this.dialog.dismiss();
   }
}
