package com.zalrovo.game;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shown when the saved stage is past a category's last riddle.
 */
public class DoneActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The screen is built in code with no layout. The message is a fixed literal, not a string
		// resource.
		TextView doneText = new TextView(this);
		doneText.setGravity(Gravity.CENTER);
		doneText.setTextSize(24);
		doneText.setText("أحسنت! لقد حللت كل ألغاز هذا القسم");
		setContentView(doneText);
	}
}
