package com.zalrovo.game;

import android.view.View;
import android.widget.Button;

/**
 * Moves a pool letter into the first empty answer box, then checks the answer.
 */
class LetterFillListener implements View.OnClickListener {

	final children_game game;
	final Button letterButton;

	LetterFillListener(children_game game, Button localButton) {
		this.game = game;
		letterButton = localButton;
	}

	@Override
	public void onClick(View v) {
		game.playSound(game.clickSoundId);
		/* hide the letter button from the character pool */
		v.setVisibility(View.INVISIBLE);
		/*
		 * filling the first empty button in the answer buttons array moved from
		 * character pool
		 */
		for (int f = 0; f < game.answerLetters.length; f++) {
			// Only an empty box takes the letter, so filled boxes are never overwritten.
			if (game.answerButtons[f].getText().length() == 0) {
				game.answerButtons[f].setText(letterButton.getText());
				/* To prevent insert letters into all remaining boxes */
				f = game.answerLetters.length;
			}
		}
		/*
		 * Now, let's call checkAnser method responsible for checking the answer
		 */
		game.checkAnswer();
	}
}
