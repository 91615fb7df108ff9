/*
 * Closes the result dialog. For a positive result (1 for a correct answer, 2 for a wrong one) it
 * first restarts the game activity with its own intent, so the stage is reread from the save file.
 * On every Nth stage it also shows an interstitial, requests another if none is loaded, and
 * attaches a NextStageAdListener.
 */
package com.zalrovo.game;

import android.app.Dialog;
import android.view.View;

class RetryDialogListener implements View.OnClickListener
{
	final amthilatandhukim_game game;
	final int result;
	final Dialog dialog;
	
	RetryDialogListener(amthilatandhukim_game game, int result, Dialog dialog)
	{
		this.game = game;
		this.result = result;
		this.dialog = dialog;
	}
	
	
	public void onClick(View v)
	{	    	
    	
    	if(result > 0){
        game.finish();
        game.startActivity(game.getIntent());
        
        // game.stage is still the stage just played; with number_of_stage_ad set to 5, finishing
        // stages 5, 10 and 15 triggers the ad.
        if((Integer.parseInt(game.stage)% Integer.parseInt(game.getString(R.string.number_of_stage_ad)))==0){
        	game.interstitialAd.show();
        	if (!game.interstitialAd.isLoaded()) {
    			com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                game.interstitialAd.loadAd(adRequest);
            }			
    		game.interstitialAd.setAdListener(new NextStageAdListener(this));
        }
        }
        this.dialog.dismiss();		
	}
}
