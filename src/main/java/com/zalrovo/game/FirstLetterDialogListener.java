/*
 * On confirmation, buys the first-letter hint. It hides the hint button, deducts the price, and
 * shows and saves the balance as "stage|coins". It then puts the first answer letter, upper-cased,
 * into the first answer slot and hides one letter tile with the same text.
 */
package com.zalrovo.game;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

class FirstLetterDialogListener implements android.content.DialogInterface.OnClickListener{
	final FirstLetterClickListener listener;
	FirstLetterDialogListener(FirstLetterClickListener listener){
		this.listener=listener;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(which==DialogInterface.BUTTON_POSITIVE){
			if(Integer.parseInt(listener.game.coins)>=Integer.parseInt(listener.game.getString(R.string.how_much_for_first_letter))){
				listener.game.firstLetterButton.setVisibility(View.INVISIBLE);
				listener.game.coins=""+(Integer.parseInt(listener.game.coins)-Integer.parseInt(listener.game.getString(R.string.how_much_for_first_letter)));
				((TextView)listener.game.findViewById(R.id.textView1)).setText(listener.game.coins);
				amthilatandhukim_game.givePoints(listener.game, ""+Integer.parseInt(listener.game.stage)+"|"+Integer.parseInt(listener.game.coins));				
				listener.game.answerButtons[0].setText(listener.game.answerLetters[0].toUpperCase());
				// Removing the click listener leaves later taps on the revealed slot with no
				// effect.
				listener.game.answerButtons[0].setOnClickListener(null);
				// Assumes the game has at least 12 letter tiles, compared by their upper-cased
				// text.
				for(int aa=0;aa<12;aa++){
					if(listener.game.charButtons[aa].getText().equals(listener.game.answerLetters[0].toUpperCase())){
						listener.game.charButtons[aa].setVisibility(View.INVISIBLE);
						// Setting aa to 12 ends the loop after the first match, so only one tile
						// is hidden when the letter appears on several tiles.
						aa=12;
					}
				}
						
			}			
		}
	}
}
