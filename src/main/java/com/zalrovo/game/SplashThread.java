/*
 * Splash-screen thread that sleeps in 100 ms steps until 2000 ms have passed, then opens
 * MainActivity and finishes the splash activity.
 */
package com.zalrovo.game;

import android.content.Intent;

class SplashThread extends Thread {
   final SplashActivity activity;

   SplashThread(SplashActivity activity) {
      super();
      this.activity = activity;
   }

   public void run() {
      try {
         int elapsed = 0;

         while(elapsed < 2000) {
            Thread.sleep(100L);
            elapsed += 100;
         }
      } catch (InterruptedException e) {
         // This return still runs the finally block, so an interrupt only shortens the wait.
         return;
      } finally {
         // always continue to the main screen, even when interrupted
         Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
         this.activity.startActivity(intent);
         this.activity.finish();
      }
   }
}
