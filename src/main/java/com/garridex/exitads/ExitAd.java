/*
 * Shows an ad from one configured network when the app exits, and then ends the app. init must run
 * first. It stores the Activity that every later call uses and marks the network as ready; for
 * Appnext, ready is set only once the ad has loaded. show either opens ExitDialog or picks a
 * per-network method from Constants.exit. Each of these methods posts to the UI thread, and most
 * of them finish the activity and call System.exit(0) when the ad closes, is not ready, or throws.
 */
package com.garridex.exitads;

import android.app.Activity;
import android.content.Intent;

import com.appnext.appnextsdk.Appnext;
import com.appnext.appnextsdk.NoAdsInterface;
import com.appnext.appnextsdk.OnAdLoadInterface;
import com.appnext.appnextsdk.PopupClosedInterface;
import com.google.android.gms.ads.AdListener;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;
import com.garridex.interstitialads.AdbuddizAdapter;
import com.garridex.motorival3d.UnityPlayerNativeActivity;
import com.garridex.setup.Constants;
import com.garridex.setup.NetworkId;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;

public class  ExitAd {
/**
 * Within this class it is only written, set true when show takes the ad path rather than the
 * dialog path.
 */
public static boolean shown = false;
/**
 * Set true by init at once for mobilecore, admob and adbuddiz, but for appnext only when the
 * adLoaded callback fires; showAppnext reads it.
 */
public static boolean ready = false;
/**
 * Set only by init; show and QuitApp dereference it, so init must be called before either.
 */
static Activity activity;

private static Appnext appnext;

public static  void init(Activity activity)
{	
	ExitAd.activity = activity;

	// An unrecognised value leaves ready false and appnext null; show then reaches its final else
	// and quits without an ad.
	if(Constants.exit.equals("appnext"))
	{
		appnext = new  Appnext(activity);
		appnext.setAppID(NetworkId.appnext);
		// Closing the Appnext popup finishes the activity and then terminates the process with
		// exit code 0.
		appnext.setPopupClosedCallback(new PopupClosedInterface() {
            @Override
            public void popupClosed() {
              ExitAd.activity.finish();
              System.exit(0);
            }
		});
        appnext.setAdLoadInterface(new OnAdLoadInterface() {
            @Override
            public void adLoaded() {
              ready = true;
            }
        });
        
        // With no ads, ready stays false, so a later show quits instead of showing the bubble.
        appnext.setNoAdsInterface(new NoAdsInterface() {
            @Override
            public void noAds() {
            }
        });
	}else if(Constants.exit.equals("mobilecore"))
	{
		ready = true;
	}else if(Constants.exit.equals("admob"))
	{
		ready = true;
	}
	else if(Constants.exit.equals("adbuddiz"))
	{
		ready = true;
	}
}

public static   void show()
{	
	// When the value is 1, the ExitDialog activity replaces any network ad and shown is left
	// unchanged.
	if(Constants.show_exit_dialog == 1)
	{

		Intent myIntent = new Intent(activity, ExitDialog.class);
		activity.startActivity(myIntent);
		}
	else
	{
	
	shown = true;
	
	if(Constants.exit.equals("appnext"))
	{
		showAppnext();
		
	}
	else if(Constants.exit.equals("mobilecore"))
	{
		showMobilecore();
		
	}
	else if(Constants.exit.equals("admob"))
	{
	    showAdmob();
		
	}
	else if(Constants.exit.equals("adbuddiz"))
	{
		showAdbuddiz();
	}else
	{
		activity.finish();
        System.exit(0);
	}
	}
}

/**
 * ExitDialog's quit button also calls this, after finishing itself.
 */
public static void QuitApp()
{
	activity.finish();
    System.exit(0);
}

private static void showAppnext() 
{
	// runOnUiThread runs the SDK calls on the UI thread, so show can be called from any thread;
	// ready is read when the runnable executes, not when it is posted.
	activity.runOnUiThread(new Runnable() {
		@Override
		public void run() 
		{
			if(ready)
			{
				appnext.showBubble();
			}
			else
			{
				QuitApp();
			}
		}
	});
}

private static void showMobilecore() 
{
	activity.runOnUiThread(new Runnable() {
		@Override
		public void run() 
		{
			try {
				// Every branch ends the app: after the interstitial is confirmed, at once if none
				// is ready, or if the SDK throws.
				if(MobileCore.isInterstitialReady())
				{		
					MobileCore.showInterstitial(activity, new CallbackResponse() {
						@Override
						public void onConfirmation(
								TYPE type) {
							activity.finish();
		                    System.exit(0);
						}
					});
				}
				else
				{
					activity.finish();
	                System.exit(0);
				}
			} catch (Exception e) {
				activity.finish();
                System.exit(0);
			}
		}
	});
}



private static void showAdmob() 
{
	activity.runOnUiThread(new Runnable() {
		@Override
		public void run() 
		{
		try {	
			if (UnityPlayerNativeActivity.admobInterstitial.isLoaded()) 
    	    {
			// This listener replaces any earlier one on the shared interstitial, so closing this
			// ad quits instead of reloading.
			UnityPlayerNativeActivity.admobInterstitial.setAdListener(new AdListener() {
			    @Override
			    public void onAdClosed() {
			      activity.finish();
                  System.exit(0);
			    }
			  });
			UnityPlayerNativeActivity.admobInterstitial.show();
    	    }else
    	    {
	    		activity.finish();
                System.exit(0);
	    	}
		}catch (Exception e) {
			activity.finish();
            System.exit(0);
		}
		}
	});
	
}

private static void showAdbuddiz() 
{
	activity.runOnUiThread(new Runnable() {
		@Override
		public void run() 
		{
			try {
				if(AdBuddiz.isReadyToShowAd(activity)) 
			    {
			    	// No exit happens here; AdbuddizAdapter's delegate finishes the activity when
			    	// the ad is hidden, clicked or fails to show.
			    	AdbuddizAdapter.showAd(activity);
			    }else
			    {
			    	activity.finish();
	                System.exit(0);
			    }
			   } catch (Exception e) {
				activity.finish();
                System.exit(0);
			   }
		}
	});
}

}
