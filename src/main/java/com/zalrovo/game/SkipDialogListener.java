/*
 * On confirmation, spends the skip price and moves islami_game on by one level. It saves
 * "level+1|coins" through storeProgress, then restarts the activity with its own intent.
 */
package com.zalrovo.game;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

class SkipDialogListener implements android.content.DialogInterface.OnClickListener{
	final SkipClickListener listener;
	SkipDialogListener(SkipClickListener listener){
		this.listener=listener;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(which==DialogInterface.BUTTON_POSITIVE){
			if(Integer.parseInt(listener.game.coins)>=Integer.parseInt(listener.game.getString(R.string.how_much_for_skip))){
				listener.game.skipButton.setVisibility(View.INVISIBLE);
				listener.game.coins=""+(Integer.parseInt(listener.game.coins)-Integer.parseInt(listener.game.getString(R.string.how_much_for_skip)));
				((TextView)listener.game.findViewById(R.id.textView1)).setText(listener.game.coins);
				// e.g. level "3" with 20 coins and a skip price of 10 saves "4|10"; the level
				// field itself is left unchanged.
				islami_game.storeProgress(listener.game, ""+(Integer.parseInt(listener.game.level)+1)+"|"+Integer.parseInt(listener.game.coins));
				// Calling finish and then starting the same intent builds a fresh instance to
				// replace this one.
				listener.game.finish();
				listener.game.startActivity(listener.game.getIntent());
			}
		}
						
	}
}
