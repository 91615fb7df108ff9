package com.zalrovo.game;

import android.view.View;
import android.widget.Button;

/**
 * Same as the children version. A letter matches only when its text is the same object, because ==
 * compares references.
 */
class TheGameAnswerClickListener implements View.OnClickListener {

	TheGame game;
	Button button;
	
	TheGameAnswerClickListener(TheGame parent, Button button){
		game=parent;
		this.button=button;
	}
	
	@Override
	public void onClick(View v) {
		for(int i=0;i<12;i++)
		if(game.charButtons[i].getVisibility()==View.INVISIBLE && game.charButtons[i].getText()==button.getText())
				game.charButtons[i].setVisibility(View.VISIBLE);
		button.setText("");
	}

}
