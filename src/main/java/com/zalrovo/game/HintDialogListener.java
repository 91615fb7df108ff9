package com.zalrovo.game;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

/**
 * Yes/no of the first-letter hint; only yes with enough coins buys the letter.
 */
class HintDialogListener implements DialogInterface.OnClickListener
{
	final HintButtonListener listener;

	HintDialogListener(HintButtonListener listener)
	{
		this.listener = listener;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		// Both the button and the balance are tested here. An exact balance is enough, so coins
		// never drop below zero.
		if( which == DialogInterface.BUTTON_POSITIVE && Integer.parseInt(listener.activity.coins) >= Integer.parseInt( listener.activity.getString(R.string.how_much_for_first_letter) ) )
		{
			// Hiding the button limits the hint to one purchase per screen.
			listener.activity.firstLetterButton.setVisibility(View.INVISIBLE);
			listener.activity.coins = "" + ( Integer.parseInt(listener.activity.coins) - Integer.parseInt( listener.activity.getString(R.string.how_much_for_first_letter) ) );
			((TextView) listener.activity.findViewById(R.id.textView1)).setText(listener.activity.coins);
			// With a price of 20, level 2 and 50 coins is saved as "2|30".
			islami_game.storeProgress(listener.activity, Integer.parseInt(listener.activity.level) + "|" + Integer.parseInt(listener.activity.coins));
			// The first slot gets the first letter and can't be cleared; the first tile with that
			// letter is hidden.
			listener.activity.answerButtons[0].setText(listener.activity.answerLetters[0].toUpperCase());
			listener.activity.answerButtons[0].setOnClickListener(null);
			// Twelve tiles are scanned, and i = 12 ends the loop. A match needs tile text equal to
			// the upper-cased letter.
			for( int i = 0; i < 12; i++ )
			{
				if( listener.activity.letterButtons[i].getText().equals(listener.activity.answerLetters[0].toUpperCase()) )
				{
					listener.activity.letterButtons[i].setVisibility(View.INVISIBLE);
					i = 12;
				}
			}
		}
	}
}
