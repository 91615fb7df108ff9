/*
 * Awards the more-apps reward once, then opens a URI from a string resource with ACTION_VIEW. The
 * claim is recorded and the button is disabled before the coin total changes.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class EarnCoinMoreAppListener implements View.OnClickListener {

	final children_EarnCoin coinActivity;

	EarnCoinMoreAppListener(children_EarnCoin coinActivity) {
		this.coinActivity = coinActivity;
	}

	@Override
	public void onClick(View v) {
		AppPrefs.markRewardClaimed(coinActivity, "MoreApp", true);
		coinActivity.moreAppButton.setEnabled(false);
		// Coins are kept as a decimal string, so the stored value and the reward resource must
		// both parse as integers or this throws. For example, 30 coins plus a reward of 5 become
		// "35".
		coinActivity.coins = "" + (Integer.parseInt(coinActivity.coins) + Integer.parseInt(coinActivity.getString(R.string.how_much_for_moreapp_coins)));
		coinActivity.coinsView.setText(coinActivity.coins);
		// Progress is saved as level then coins, so level 4 with 35 coins is stored as "4|35".
		children_EarnCoin.saveProgress(coinActivity, Integer.parseInt(coinActivity.level) + "|" + Integer.parseInt(coinActivity.coins));

		coinActivity
				.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(coinActivity.getString(R.string.moreapp))));
	}
}
