/*
 * Makes a back button in islami_game behave exactly like the system back key.
 */
package com.zalrovo.game;

import android.view.View;

class IslamiBackClickListener implements android.view.View.OnClickListener{
	final islami_game game;
	IslamiBackClickListener(islami_game game){
		this.game=game;
	}

	@Override
	public void onClick(View v) {
		game.onBackPressed();		
	}
}
