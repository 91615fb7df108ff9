package com.zalrovo.game;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener2 implements View.OnClickListener {
   final Dialog dialog;
   final children_game activity;

   DismissDialogListener2(children_game activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   /**
    * Only closes the dialog; no game state or score changes.
    */
   public void onClick(View view) {
      this.dialog.dismiss();
   }
}
