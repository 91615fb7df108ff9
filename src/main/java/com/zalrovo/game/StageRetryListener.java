/*
 * Button handler for a stage-result dialog in children_game. A positive result finishes the
 * activity and restarts it with its own intent; on levels that are a multiple of the ad interval
 * resource it also shows the interstitial, requests one if none is loaded, and attaches
 * StageRetryAdListener to show it on load.
 */
package com.zalrovo.game;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class StageRetryListener implements View.OnClickListener {
   final int result;
   final children_game activity;
   final Dialog dialog;

   StageRetryListener(children_game activity, int result, Dialog dialog) {
      this.activity = activity;
      this.result = result;
      this.dialog = dialog;
   }

   public void onClick(View view) {
      // Only a positive result restarts the stage; otherwise the dialog is just dismissed.
      if (this.result > 0) {
         this.activity.finish();
         Intent intent = this.activity.getIntent();
         this.activity.startActivity(intent);

         // E.g. with an interval of 5, levels 5, 10 and 15 enter this block while level 7 does
         // not.
         if (Integer.parseInt(this.activity.level) % Integer.parseInt(this.activity.getString(R.string.number_of_stage_ad)) == 0) {
            this.activity.interstitialAd.show();
            // A new request is made only when isLoaded() reports false.
            if (!this.activity.interstitialAd.isLoaded()) {
               com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest.Builder().build();
               this.activity.interstitialAd.loadAd(request);
            }

            this.activity.interstitialAd.setAdListener(new StageRetryAdListener(this));
         }
      }

      // Runs for every result, so a result of zero or below only closes the dialog.
      this.dialog.dismiss();
   }
}
