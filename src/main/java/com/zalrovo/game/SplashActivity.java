/*
 * Shows the splash image with a half-second fade-in and starts a SplashThread off the UI thread,
 * handing it this activity.
 */
package com.zalrovo.game;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

public class SplashActivity extends Activity{
	
	ImageView splashImage;
	
	@Override
   	protected void onCreate(Bundle data) {
       super.onCreate(data);
       setContentView(R.layout.splash);

       splashImage=(ImageView)findViewById(R.id.imageView1);
       // Alpha runs from fully transparent to opaque over 500 ms, speeding up toward the end.
       Animation fadeIn=new AlphaAnimation(0, 1);
       fadeIn.setInterpolator(new AccelerateInterpolator());
       fadeIn.setDuration(500);
       splashImage.setAnimation(fadeIn);
       
       // The thread starts after the animation is set, so the fade runs while it works.
       Thread t=new SplashThread(this);
       t.start();
   	}
}
