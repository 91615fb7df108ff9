/*
 * Leaves islami_game for islami_EarnCoin, finishing the game so it is not left underneath on the
 * back stack.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

class OpenEarnCoinListener implements View.OnClickListener {
	final islami_game game;

	OpenEarnCoinListener(islami_game game) {
		this.game = game;
	}

	@Override
	public void onClick(View arg0) {
		
		Intent intent = new Intent(game,islami_EarnCoin.class);
		game.startActivity(intent);
		game.finish();
	}
}
