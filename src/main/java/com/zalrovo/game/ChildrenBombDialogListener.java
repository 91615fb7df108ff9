/*
 * Acts on the bomb dialog's answer. It checks the coins again, deducts the price, updates the
 * on-screen count and saves "level|coins" through children_game.saveProgress. It then asks the
 * game to hide letters.
 */
package com.zalrovo.game;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

/**
 * Confirms buying a bomb in the children game, which hides three letters that are not in the
 * answer.
 */
class ChildrenBombDialogListener implements DialogInterface.OnClickListener {
	children_game childrenGame;
	ChildrenBombClickListener parent;
	
	ChildrenBombDialogListener(ChildrenBombClickListener parent){
		childrenGame=parent.childrenGame;
		this.parent=parent;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// No and any other button fall through and change nothing.
		if(which==DialogInterface.BUTTON_POSITIVE){
			if(Integer.parseInt(childrenGame.coins)>=Integer.parseInt(childrenGame.getString(R.string.how_much_for_bomb)))
			{
				childrenGame.bombButton.setVisibility(View.INVISIBLE);
				// For example, 50 coins with a price of 20 becomes "30".
				childrenGame.coins=""+(Integer.parseInt(childrenGame.coins)-Integer.parseInt(childrenGame.getString(R.string.how_much_for_bomb)));
				TextView coinsText=(TextView)childrenGame.findViewById(R.id.textView1);
				coinsText.setText(childrenGame.coins);
				// Parsing before joining normalises both numbers, so a level of "007" is saved as
				// 7.
				children_game.saveProgress(childrenGame, ""+Integer.parseInt(childrenGame.level)+"|"+Integer.parseInt(childrenGame.coins));
				
				// This runs only after the new balance is saved.
				childrenGame.hideRandomLetters();
			}
		}
	}
}
