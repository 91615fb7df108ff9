/*
 * Opens the children earn-coin screen and finishes the game screen, so the two screens do not
 * stack.
 */
package com.zalrovo.game;

import android.content.Intent;
import android.view.View;

class ChildrenEarnCoinClickListener implements View.OnClickListener {

	children_game childrenGame;
	
	ChildrenEarnCoinClickListener(children_game parent){
		childrenGame=parent;
	}
	
	@Override
	public void onClick(View view) {
		Intent earnCoinIntent = new Intent(childrenGame, children_EarnCoin.class);
		childrenGame.startActivity(earnCoinIntent);
		childrenGame.finish();
	}

}
