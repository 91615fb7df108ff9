/*
 * Gives the share reward: it records the claim, disables the button, adds the reward coins, saves
 * "level|coins" through children_EarnCoin.saveProgress, then opens a plain-text ACTION_SEND with a
 * fixed message.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

class EarnCoinShareListener implements View.OnClickListener {

	final children_EarnCoin coinActivity;

	EarnCoinShareListener(children_EarnCoin coinActivity) {
		this.coinActivity = coinActivity;
	}

	@Override
	public void onClick(View arg0) {
		// The claim is stored before the share screen opens, so it stays recorded even if the user
		// backs out of sharing.
		AppPrefs.markRewardClaimed(coinActivity, "ShareApp", true);
		coinActivity.shareAppButton.setEnabled(false);
		coinActivity.coins = ""
				+ (Integer.parseInt(coinActivity.coins) + Integer.parseInt(coinActivity
						.getString(R.string.how_much_for_shareapp_coins)));
		// The new total goes to coinsView and, joined with the level, to the save, so the label
		// and the stored progress agree.
		coinActivity.coinsView.setText(coinActivity.coins);
		children_EarnCoin.saveProgress(coinActivity, Integer.parseInt(coinActivity.level) + "|"
				+ Integer.parseInt(coinActivity.coins));
		Intent sharingIntent = new Intent();
		sharingIntent.setAction(Intent.ACTION_SEND);
		sharingIntent.putExtra(Intent.EXTRA_TEXT,
				"تريد لعبة مسلية حمل الآن لعبة فزورة لعبة الالغاز الشيقة https://links.example/riddle-game");
		sharingIntent.setType("text/plain");
		coinActivity.startActivity(sharingIntent);
	} // end method onClick
}
