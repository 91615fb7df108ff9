package com.zalrovo.game;

/**
 * Holds the fields of one parsed level. Each getter returns the field set by the matching setter.
 */
public class LevelData {
	
	private String note, riddle, answer, ribbon;
	
	public String getRiddle(){
		return answer;
	}

	public void setRiddle(String riddle){
		this.answer = riddle;
	}
	
	public String getRibbon(){
		return ribbon;
	}

	public void setNote(String note){
		this.note = note;
	}
	
	public String getAnswer(){
		return riddle;
	}

	public void setRibbon(String ribbon){
		this.ribbon = ribbon;
	}
	
	public void setAnswer(String answer){
		this.riddle = answer;
	}
	
	
}
