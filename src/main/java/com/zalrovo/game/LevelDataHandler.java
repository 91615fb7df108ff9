/*
 * SAX handler that builds the level list. Every start tag empties a shared text buffer, character
 * chunks are appended to it, and each end tag stores the trimmed text into the current LevelData
 * according to the tag name. The object joins the list when </level> closes. An optional note
 * element is also read.
 */
package com.zalrovo.game;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a level file of the form
 * <levels><level><riddle>..</riddle><answer>..</answer><ribbon>..</ribbon></level>..</levels>
 * into one LevelData per level, in file order.
 */
public class LevelDataHandler extends DefaultHandler {

	private final ArrayList<LevelData> levels = new ArrayList<LevelData>();
	private LevelData current;
	private final StringBuilder text = new StringBuilder();

	public ArrayList<LevelData> getLevels() {
		return levels;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		// The buffer is cleared on every start tag, so each field gets only the text after its own
		// tag. Appending is needed because the parser may deliver characters in several chunks.
		text.setLength(0);
		if (qName.equals("level"))
			current = new LevelData();
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		text.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		String value = text.toString().trim();
		// Field tags must sit inside a level, since current is null until the first <level>
		// starts. Tags such as levels match no branch and are ignored.
		if (qName.equals("level"))
			levels.add(current);
		else if (qName.equals("riddle"))
			current.setRiddle(value);
		else if (qName.equals("answer"))
			current.setAnswer(value);
		else if (qName.equals("ribbon"))
			current.setRibbon(value);
		else if (qName.equals("note"))
			current.setNote(value);
	}
}
