/*
 * Makes the on-screen back control act the same as the device Back key.
 */
package com.zalrovo.game;

import android.view.View;

class TheGameBackClickListener  implements View.OnClickListener {
	TheGame theGame;
	
	TheGameBackClickListener(TheGame parent){
		theGame=parent;
	}
	
	@Override
	public void onClick(View v) {
		theGame.onBackPressed();
	}

}
