package com.zalrovo.game;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

/**
 * Confirms buying the first letter of the answer in the children game.
 */
class ChildrenFirstLetterDialogListener implements DialogInterface.OnClickListener {
	children_game childrenGame;
	ChildrenFirstLetterClickListener parent;
	
	ChildrenFirstLetterDialogListener(ChildrenFirstLetterClickListener parent){
		childrenGame=parent.childrenGame;
		this.parent=parent;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the positive button buys the letter.
		if(which==DialogInterface.BUTTON_POSITIVE){
			// Checked again at confirm time, so the balance can't go negative here.
			if(Integer.parseInt(childrenGame.coins)>=Integer.parseInt(childrenGame.getString(R.string.how_much_for_first_letter)))
			{
				// Hidden so the letter can be bought once per screen.
				childrenGame.firstLetterButton.setVisibility(View.INVISIBLE);
				childrenGame.coins=""+(Integer.parseInt(childrenGame.coins)-Integer.parseInt(childrenGame.getString(R.string.how_much_for_first_letter)));
				TextView coinsText=(TextView)childrenGame.findViewById(R.id.textView1);
				coinsText.setText(childrenGame.coins);
				// With a price of 20, level 2 and 50 coins is saved as "2|30".
				children_game.saveProgress(childrenGame, ""+Integer.parseInt(childrenGame.level)+"|"+Integer.parseInt(childrenGame.coins));
				
				// The first answer slot gets the first letter and can't be cleared; the first
				// pool letter that matches is hidden.
				childrenGame.answerButtons[0].setText(childrenGame.answerLetters[0].toUpperCase());
				childrenGame.answerButtons[0].setOnClickListener(null);
				// Twelve pool tiles are scanned, and setting i to 12 ends the loop. A match needs
				// tile text equal to the upper-cased letter.
				for(int i=0;i<12;i++)
					if(childrenGame.charButtons[i].getText().equals(childrenGame.answerLetters[0].toUpperCase())){
						childrenGame.charButtons[i].setVisibility(View.INVISIBLE);
						i=12;
					}
			}
		}
	}
}
