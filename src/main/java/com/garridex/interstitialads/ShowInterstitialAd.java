/*
 * Entry point for interstitials. show increments the shared Constants.interstitial_counter. It
 * starts InterstitialActivity when the count hits the frequency or a backup network is named, and
 * otherwise calls showcrashscreen directly. init sets the shared AdMob interstitial's unit id,
 * builds one AdRequest and starts the first load. loadAdmob reuses that request, so init must run
 * first.
 */
package com.garridex.interstitialads;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdRequest;
import com.garridex.motorival3d.UnityPlayerNativeActivity;
import com.garridex.setup.Constants;

public class ShowInterstitialAd
{
private static AdRequest adRequest;

public static void show(Activity context)
{
		// The counter is incremented before the check. With frequency 3, calls 1 and 2 go to the
		// backup or showcrashscreen, and call 3 starts the primary network.
		Constants.interstitial_counter+=1;
		
		if(Constants.interstitial_counter % Constants.interstitial_frequency == 0)
		{
			Intent myIntent = new Intent(context, InterstitialActivity.class);
			context.startActivity(myIntent);
		}
		else
		{
			if(!Constants.interstitial_frequency_backup.equals(""))
			{
				Intent myIntent = new Intent(context, InterstitialActivity.class);
				context.startActivity(myIntent);
			}
			else
			{
				UnityPlayerNativeActivity.showcrashscreen();
			}
		}
	
}

public static void init(Activity context)
{	
	UnityPlayerNativeActivity.admobInterstitial.setAdUnitId(Constants.admobUnit);
	
	// Built once and stored in a static field, so every later loadAdmob sends the same request.
	adRequest = new AdRequest.Builder()
	.build();
    
    loadAdmob();
}

public static void loadAdmob()
{
	UnityPlayerNativeActivity.admobInterstitial.loadAd(adRequest);
}

}
