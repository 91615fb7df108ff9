/*
 * Carries out a confirmed bomb. It charges the cost, hides the bomb button and updates the coin
 * label, saves "level|coins" with the level unchanged, and then asks the game to hide its extra
 * letters.
 */
package com.zalrovo.game;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

class TheGameBombDialogListener  implements DialogInterface.OnClickListener {
	
	TheGame theGame;
	TheGameBombClickListener parent;
	
	TheGameBombDialogListener(TheGameBombClickListener parent){
		theGame=parent.theGame;
		this.parent=parent;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(which==DialogInterface.BUTTON_POSITIVE){
			// Checked again on confirm, so coins are deducted only when they cover the cost.
			if(Integer.parseInt(theGame.coins)>=Integer.parseInt(theGame.getString(R.string.how_much_for_bomb)))
			{
				theGame.bombButton.setVisibility(View.INVISIBLE);
				// For example, 70 coins with a cost of 50 leave "20".
				theGame.coins=""+(Integer.parseInt(theGame.coins)-Integer.parseInt(theGame.getString(R.string.how_much_for_bomb)));
				TextView coinsText=(TextView)theGame.findViewById(R.id.textView1);
				coinsText.setText(theGame.coins);
				// The level stays the same because a bomb only helps with the current puzzle.
				theGame.saveData(""+(Integer.parseInt(theGame.level))+"|"+Integer.parseInt(theGame.coins));
				
				// The save has already been made when the letters are hidden.
				theGame.hideExtraLetters();
			}
		}
	}

}
