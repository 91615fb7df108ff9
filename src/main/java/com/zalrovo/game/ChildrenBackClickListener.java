/*
 * Makes the on-screen back control behave exactly like the device Back key for the children game.
 */
package com.zalrovo.game;

import android.view.View;

class ChildrenBackClickListener  implements View.OnClickListener {
	children_game childrenGame;
	
	ChildrenBackClickListener(children_game parent){
		childrenGame=parent;
	}
	
	@Override
	public void onClick(View v) {
		childrenGame.onBackPressed();
	}

}
