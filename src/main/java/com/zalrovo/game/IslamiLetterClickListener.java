package com.zalrovo.game;

import android.view.View;
import android.widget.Button;

class IslamiLetterClickListener implements android.view.View.OnClickListener{
	final islami_game game;
	final Button button;
	IslamiLetterClickListener(islami_game game,Button button){
		this.game=game;
		this.button=button;
	}
	@Override
	public void onClick(View v) {
		game.playSound(game.clickSoundId);
		// The tile is hidden and its letter goes into the first empty answer slot.
		v.setVisibility(View.INVISIBLE);
		for(int aa=0;aa<game.answerLetters.length;aa++){
			if(game.answerButtons[aa].getText().length()==0){
				game.answerButtons[aa].setText(button.getText());
				// Setting aa to the length stops the loop after the first empty slot.
				aa=game.answerLetters.length;
			}
		}
		// The answer is checked after every tap, including when all the slots were full.
		game.checkAnswer();
	}
}
