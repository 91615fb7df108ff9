/*
 * Carries out a confirmed skip in the children game. It takes the game from the skip listener that
 * created it, charges the skip cost, updates the coin label, saves the next level and restarts the
 * game screen.
 */
package com.zalrovo.game;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

class ChildrenSkipDialogListener implements DialogInterface.OnClickListener {

	children_game childrenGame;
	ChildrenSkipClickListener parent;
	
	ChildrenSkipDialogListener(ChildrenSkipClickListener parent){
		childrenGame=parent.childrenGame;
		this.parent=parent;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The negative button and a dismissed dialog fall through with no change.
		if(which==DialogInterface.BUTTON_POSITIVE){
			// Checked again at confirm time, so a deduction happens only when the balance covers
			// the cost and the total never goes below zero.
			if(Integer.parseInt(childrenGame.coins)>=Integer.parseInt(childrenGame.getString(R.string.how_much_for_skip)))
			{
				childrenGame.skipButton.setVisibility(View.INVISIBLE);
				// For example, 120 coins with a skip cost of 100 leave "20".
				childrenGame.coins=""+(Integer.parseInt(childrenGame.coins)-Integer.parseInt(childrenGame.getString(R.string.how_much_for_skip)));
				TextView coinsText=(TextView)childrenGame.findViewById(R.id.textView1);
				coinsText.setText(childrenGame.coins);
				// Saved as "level|coins", moving on to the next level
				children_game.saveProgress(childrenGame, ""+(Integer.parseInt(childrenGame.level)+1)+"|"+Integer.parseInt(childrenGame.coins));
				
				// The screen finishes and is relaunched with the intent it was opened with, so the
				// game starts a new instance after the saved level.
				childrenGame.finish();
				childrenGame.startActivity(childrenGame.getIntent());
			}
		}
	}

}
