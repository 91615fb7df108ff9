package com.zalrovo.game;

import android.app.Dialog;
import android.view.View;

/**
 * Handles the result dialog button: restarts the stage screen and may show an interstitial ad.
 */
class StageDialogListener implements View.OnClickListener {

	final int stageResult;
	final Dialog dialog;
	final sport_game game;

	StageDialogListener(sport_game game, int result, Dialog dia) {
		this.game = game;
		stageResult = result;
		dialog = dia;
	} // end explicit StageDialogListener constructor
	
	@Override
	public void onClick(View v) {
		/*
		 * Any positive stageResult (1 for a correct answer, 2 for a wrong
		 * one) restarts the stage: once user clicked the dialog's button the
		 * activity is finished and re-opened with the same intent, and the
		 * onCreate method reloads the stage from the saved progress
		 */
		if (stageResult > 0) {
			// Restarting with the same intent makes onCreate reload the stage from the saved
			// progress, which holds the next stage after a win.
			game.finish();
			game.startActivity(game.getIntent());
			// Show the intertestial ad every few stages
			if (Integer.parseInt(game.stage) % Integer.parseInt(game.getString(R.string.number_of_stage_ad)) == 0) {
				game.interstitialAd.show(); 
				if (!game.interstitialAd.isLoaded())
				{
					com.google.android.gms.ads.AdRequest adRequest2 = new com.google.android.gms.ads.AdRequest.Builder().build();
					game.interstitialAd.loadAd(adRequest2);
				}
		        game.interstitialAd.setAdListener(new StageDialogAdListener(this));
			}
		}
		// Dismissed in every case, including a result of 0 or less, which only closes the dialog.
		dialog.dismiss();
	} // end method onClick
}
