package com.zalrovo.game;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric, as a launcher would: the splash screen, then the home
 * screen that SplashThread opens. Prints what the home screen shows and writes target/home.png.
 * Run by the README's start command, not by the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends ScreenTest {

	@Test
	public void start() throws Exception {
		start(SplashActivity.class);
		Intent home = null;
		// Waits without limit, unlike HomeTest's 6 s cap. The run hangs if the splash screen never
		// opens the home screen.
		while (home == null) {
			Thread.sleep(100);
			home = nextStarted();
		}
		// Built from the splash screen's own intent, so the home screen gets whatever extras it
		// was given.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
		View screen = main.getWindow().getDecorView();
		// An exact 480×800 pass is needed before drawing. Without measure and layout the views
		// have zero size and draw nothing.
		screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, 480, 800);
		System.out.println("Home screen (" + main.getTitle() + "):");
		print(screen);
		Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// Throws if the target directory does not exist.
		FileOutputStream png = new FileOutputStream("target/home.png");
		picture.compress(Bitmap.CompressFormat.PNG, 100, png);
		png.close();
		System.out.println("Screenshot: target/home.png");
	}

	private static void print(View view) {
		// An invisible view hides its whole subtree, because this returns before the recursion.
		if (view.getVisibility() != View.VISIBLE)
			return;
		// Empty texts, and images without a content description, print nothing, but their children
		// are still visited.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		else if (view instanceof ImageView && view.getContentDescription() != null)
			System.out.println("  image: " + view.getContentDescription());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
