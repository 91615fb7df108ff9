/*
 * Plain holder for one parsed level. Riddle, ribbon and answer have getters and setters, while
 * note can only be set.
 */
package com.zalrovo.game;

public class LevelData {
	
	private String note, riddle, answer, ribbon;
	
	public String getRiddle(){
		return riddle;
	}

	public void setRiddle(String riddle){
		this.riddle = riddle;
	}
	
	public String getRibbon(){
		return ribbon;
	}

	public void setNote(String note){
		this.note = note;
	}
	
	public String getAnswer(){
		return answer;
	}

	public void setRibbon(String ribbon){
		this.ribbon = ribbon;
	}
	
	public void setAnswer(String answer){
		this.answer = answer;
	}
	
	
}
