/*
 * Handles the button on islami_game's result dialog. For a positive result it closes the game,
 * starts it again with its own intent and may show an interstitial. The dialog is dismissed in
 * every case.
 */
package com.zalrovo.game;

import android.app.Dialog;
import android.view.View;

/**
 * The result dialog's button: reopens the screen on the saved level, with an interstitial every
 * number_of_stage_ad levels.
 */
class DialogActionListener implements View.OnClickListener {
	final islami_game game;
	final int result;
	final Dialog dialog;

	DialogActionListener(islami_game game, int result, Dialog dialog) {
		this.game = game;
		this.result = result;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// A result of zero or less only dismisses the dialog.
		if (result > 0) {
			game.finish();
			game.startActivity(game.getIntent());
			// With number_of_stage_ad at 5, levels 5, 10 and 15 reach the ad code.
			if (Integer.parseInt(game.level) % Integer.parseInt(game.getString(R.string.number_of_stage_ad)) == 0) {
				game.interstitialAd.show();
				// If the ad is not loaded yet, a new request is made. The listener then shows the
				// ad once it loads.
				if (!game.interstitialAd.isLoaded())
					game.interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
				game.interstitialAd.setAdListener(new DialogActionAdListener(this));
			}
		}
		dialog.dismiss();
	}
}
