/*
 * Grants the reward for the YouTube button in the same way as the other social buttons. It records
 * a claim flag, disables the button, adds the YouTube coin amount, saves "stage|coins" and opens
 * the YouTube link.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class AmthilatandhukimYoutubeClickListener implements View.OnClickListener {

	amthilatandhukim_EarnCoin amthilatandhukimEarnCoin;

	AmthilatandhukimYoutubeClickListener(amthilatandhukim_EarnCoin parent){
		amthilatandhukimEarnCoin=parent;
	}

	@Override
	public void onClick(View view) {
		AppPrefs.markRewardClaimed(amthilatandhukimEarnCoin, "ShareApp", true);

		// Turned off first so the same screen cannot pay this reward twice.
		amthilatandhukimEarnCoin.youtubeButton.setEnabled(false);
		// The coin total stays a string, so it is parsed, increased and turned back into text;
		// e.g. "0" plus 30 gives "30".
		amthilatandhukimEarnCoin.coins=""+(Integer.parseInt(amthilatandhukimEarnCoin.coins)+Integer.parseInt(amthilatandhukimEarnCoin.getString(R.string.how_much_for_youtube_coins)));
		amthilatandhukimEarnCoin.coinsText.setText(amthilatandhukimEarnCoin.coins);
		// The stage is re-parsed only to build the saved form "stage|coins", e.g. "5|30".
		amthilatandhukimEarnCoin.saveData(""+(Integer.parseInt(amthilatandhukimEarnCoin.stage))+"|"+Integer.parseInt(amthilatandhukimEarnCoin.coins));

		amthilatandhukimEarnCoin.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(amthilatandhukimEarnCoin.getString(R.string.youtube_link))));
	}

}
