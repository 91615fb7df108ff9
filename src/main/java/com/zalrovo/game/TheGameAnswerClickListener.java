package com.zalrovo.game;

import android.view.View;
import android.widget.Button;

/**
 * Same as the children version: the first hidden letter with the slot's text is shown again.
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
		if(game.charButtons[i].getVisibility()==View.INVISIBLE && game.charButtons[i].getText().toString().equals(button.getText().toString())){
				game.charButtons[i].setVisibility(View.VISIBLE);
				break;
		}
		button.setText("");
	}

}
