/*
 * Applies the bomb purchase once the player confirms. It hides the bomb button, subtracts the
 * price from the game's coins, shows the new balance and saves it with the current stage, then
 * calls the game's hideExtraLetters.
 */
package com.zalrovo.game;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

class BombDialogListener implements android.content.DialogInterface.OnClickListener{
	final AmthilatandhukimBombClickListener listener;
	BombDialogListener(AmthilatandhukimBombClickListener listener){
		this.listener=listener;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(which==DialogInterface.BUTTON_POSITIVE){
			// The balance is checked again at confirm time, so a short balance spends nothing; the
			// negative button falls through with no effect.
			if(Integer.parseInt(listener.game.coins)>=Integer.parseInt(listener.game.getString(R.string.how_much_for_bomb))){
				listener.game.bombButton.setVisibility(View.INVISIBLE);
				listener.game.coins=""+(Integer.parseInt(listener.game.coins)-Integer.parseInt(listener.game.getString(R.string.how_much_for_bomb)));
				((TextView)listener.game.findViewById(R.id.textView1)).setText(listener.game.coins);
				// Saved as "stage|coins", e.g. stage "4" with 12 coins and a price of 5 saves
				// "4|7".
				amthilatandhukim_game.givePoints(listener.game, ""+Integer.parseInt(listener.game.stage)+"|"+Integer.parseInt(listener.game.coins));				
				listener.game.hideExtraLetters();
						
			}			
		}
	}
}
