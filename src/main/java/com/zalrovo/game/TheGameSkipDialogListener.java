/*
 * Carries out a confirmed skip. It hides the skip button, subtracts the skip cost, updates the
 * coin label, saves the next level and relaunches the game screen with its original intent.
 */
package com.zalrovo.game;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

class TheGameSkipDialogListener implements DialogInterface.OnClickListener {

	TheGame theGame;
	TheGameSkipClickListener parent;
	
	TheGameSkipDialogListener(TheGameSkipClickListener parent){
		theGame=parent.theGame;
		this.parent=parent;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any button other than "yes" leaves everything unchanged.
		if(which==DialogInterface.BUTTON_POSITIVE){
			// The balance is checked again when the player confirms, so the coin total cannot drop
			// below zero.
			if(Integer.parseInt(theGame.coins)>=Integer.parseInt(theGame.getString(R.string.how_much_for_skip)))
			{
				theGame.skipButton.setVisibility(View.INVISIBLE);
				// For example, 150 coins minus a cost of 100 gives "50".
				theGame.coins=""+(Integer.parseInt(theGame.coins)-Integer.parseInt(theGame.getString(R.string.how_much_for_skip)));
				TextView coinsText=(TextView)theGame.findViewById(R.id.textView1);
				coinsText.setText(theGame.coins);
				// Saved as "level|coins", moving on to the next level
				theGame.saveData(""+(Integer.parseInt(theGame.level)+1)+"|"+Integer.parseInt(theGame.coins));
				
				// Finishing and then starting the same intent replaces this instance with a new
				// game screen.
				theGame.finish();
				theGame.startActivity(theGame.getIntent());
			}
		}
	}

}
