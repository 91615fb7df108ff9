/*
 * Handles a hint-button click by comparing the player's coins with the first-letter price from
 * resources. Too few coins opens the earn-coin screen and closes the game screen. Otherwise a
 * yes/no dialog is shown, and both answers go to one HintDialogListener built around this
 * listener.
 */
package com.zalrovo.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class HintButtonListener implements View.OnClickListener
{
	final islami_game activity;
	
	HintButtonListener(islami_game activity)
	{
		this.activity = activity;
	}
	
    public void onClick(View v)
    {
    	HintDialogListener hintDialog = new HintDialogListener(this);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle( activity.getString(R.string.first_letter_msg_3)).setIcon(R.drawable.help);
        
		// Both values are parsed on every click, so a coins string that is not a number throws
		// NumberFormatException here.
		if( ! (Integer.parseInt(activity.coins) >= Integer.parseInt( activity.getString(R.string.how_much_for_first_letter) )) )
		{
	        Intent i = new Intent(activity, islami_EarnCoin.class);
	        activity.startActivity(i);
	        activity.finish();		
		}
		else
		{
			builder.setMessage( activity.getString(R.string.first_letter_msg_1) );
			builder.setNegativeButton( activity.getString(R.string.no), hintDialog )
			.setPositiveButton( activity.getString(R.string.yes), hintDialog ).show();
		}
	    		       
    }
}
