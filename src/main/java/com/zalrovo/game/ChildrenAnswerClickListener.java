package com.zalrovo.game;

import android.view.View;
import android.widget.Button;

/**
 * Clearing an answer slot returns its letter to one hidden letter button.
 */
class ChildrenAnswerClickListener implements View.OnClickListener {

	children_game game;
	Button button;
	
	ChildrenAnswerClickListener(children_game parent, Button button){
		game=parent;
		this.button=button;
	}
	
	@Override
	public void onClick(View v) {
		// getText() is compared by reference with ==, so a match depends on both buttons holding
		// the same CharSequence object. Every hidden button that matches is made visible.
		for(int i=0;i<12;i++)
		if(game.charButtons[i].getVisibility()==View.INVISIBLE && game.charButtons[i].getText()==button.getText())
				game.charButtons[i].setVisibility(View.VISIBLE);
		// The slot is emptied even when no letter button matched.
		button.setText("");
	}

}
