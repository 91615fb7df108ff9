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
		// The texts are compared by content, and only the first hidden button that matches is made
		// visible.
		for(int i=0;i<12;i++)
		if(game.charButtons[i].getVisibility()==View.INVISIBLE && game.charButtons[i].getText().toString().equals(button.getText().toString())){
				game.charButtons[i].setVisibility(View.VISIBLE);
				break;
		}
		// The slot is emptied even when no letter button matched.
		button.setText("");
	}

}
