/*
 * Confirms a skip bought through SkipRiddleListener's activity. If the coins still cover
 * how_much_for_skip, it hides the skip button, deducts and shows the price, saves "stage+1|coins"
 * through amthilatandhukim_game.givePoints, and restarts the activity with its own intent.
 */
package com.zalrovo.game;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

class SkipRewardDialogListener implements android.content.DialogInterface.OnClickListener {
	final SkipRiddleListener listener;

	SkipRewardDialogListener(SkipRiddleListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			if (Integer.parseInt(listener.activity.coins) >= Integer.parseInt(listener.activity.getString(R.string.how_much_for_skip))) {
				listener.activity.skipButton.setVisibility(View.INVISIBLE);
				listener.activity.coins = ""
						+ (Integer.parseInt(listener.activity.coins) - Integer
								.parseInt(listener.activity.getString(R.string.how_much_for_skip)));
				((TextView) listener.activity.findViewById(R.id.textView1))
						.setText(listener.activity.coins);
				// e.g. stage "2", 15 coins and a price of 10 save "3|5"; the stage is advanced
				// only in the saved text, not in the field.
				amthilatandhukim_game.givePoints(listener.activity, ""
						+ (Integer.parseInt(listener.activity.stage) + 1)
						+ "|" + Integer.parseInt(listener.activity.coins));
				listener.activity.finish();
				listener.activity.startActivity(listener.activity.getIntent());
			}

		}
	}
}
