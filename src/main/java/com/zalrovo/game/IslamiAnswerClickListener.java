/*
 * Undoes one letter placement in islami_game: tapping a filled answer slot makes a hidden letter
 * tile with the same text visible again and empties the slot.
 */
package com.zalrovo.game;

import android.view.View;
import android.widget.Button;

class IslamiAnswerClickListener implements android.view.View.OnClickListener{
	final islami_game game;
	final Button button;
	IslamiAnswerClickListener(islami_game game,Button button){
		this.game=game;
		this.button=button;
	}

	@Override
	public void onClick(View v) {
		for(int aa=0;aa<12;aa++){
			// Restores the first hidden tile holding this button's letter.
			if(game.letterButtons[aa].getVisibility()==View.INVISIBLE && game.letterButtons[aa].getText().toString().equals(button.getText().toString())){
				game.letterButtons[aa].setVisibility(View.VISIBLE);
				break;
			}
		}
		// The slot is cleared even when no hidden tile matched.
		button.setText("");				
	}
}
