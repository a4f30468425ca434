/*
 * Activity that tries to show one interstitial and finishes itself when that ad ends or none can
 * be shown. onCreate uses Constants.interstitial when interstitial_counter is a multiple of
 * interstitial_frequency. Otherwise it uses interstitial_frequency_backup, if that is non-empty.
 * On failure, MobileCore and AdBuddiz call Mediate, which walks StartAdInfo.fallback1 and then
 * fallback2. AdMob instead tries MobileCore when interstitial_backup names it.
 */
package com.garridex.interstitialads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.appnext.appnextsdk.Appnext;
import com.appnext.appnextsdk.NoAdsInterface;
import com.appnext.appnextsdk.OnAdLoadInterface;
import com.appnext.appnextsdk.PopupClosedInterface;
import com.google.android.gms.ads.AdListener;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;
import com.garridex.motorival3d.UnityPlayerNativeActivity;
import com.garridex.setup.Constants;
import com.garridex.setup.NetworkId;
import com.garridex.startads.StartAdInfo;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;

public class InterstitialActivity extends Activity
{
/**
 * Counts Mediate calls for this instance: the first failure tries fallback1, the second tries
 * fallback2, and a third finishes the activity.
 */
private int counter = 0;
	
@Override
protected void onCreate(Bundle savedInstanceState) 
{
	super.onCreate(savedInstanceState);
	
	// ShowInterstitialAd.show has already incremented the counter. For example, with frequency 3,
	// counter 6 gives 0 and uses the primary network, while 7 uses the backup. A frequency of 0
	// throws ArithmeticException.
	if(Constants.interstitial_counter % Constants.interstitial_frequency == 0)
	{
		//show ad
		if(Constants.interstitial.equals("appnext"))
		{
			showAppnext();
		}
		else if(Constants.interstitial.equals("mobilecore"))
		{
			showMobilecore();
		}
		else if(Constants.interstitial.equals("admob"))
		{
			showAdmob();
		}
		else if(Constants.interstitial.equals("adbuddiz"))
		{
			showAdbuddiz();
		}
		
		// The log and showcrashscreen calls run right after the show call returns, without waiting
		// for the ad, even when the name matched no network.
		Log.i("INTERSTITIAL",Constants.interstitial);
		
		UnityPlayerNativeActivity.showcrashscreen();
		
	}
	else
	{
		if(!Constants.interstitial_frequency_backup.equals(""))
		{
			if(Constants.interstitial_frequency_backup.equals("appnext"))
			{
				showAppnext();
			}
			else if(Constants.interstitial_frequency_backup.equals("mobilecore"))
			{
				showMobilecore();
			}
			else if(Constants.interstitial_frequency_backup.equals("admob"))
			{
				showAdmob();
			}
			else if(Constants.interstitial_frequency_backup.equals("adbuddiz"))
			{
				showAdbuddiz();
			}
			UnityPlayerNativeActivity.showcrashscreen();
		}
		else
		{
			//no backup, close
			UnityPlayerNativeActivity.showcrashscreen();
			finish();
		}
	}
	
}

@Override
public void onBackPressed() 
{
	finish();
}
	
@Override
public void onResume() 
{
	super.onResume();
	
}

@Override
public void onPause() 
{
	super.onPause();
}

/**
 * Example: fallback1 is mobilecore and not ready, so Mediate is called again (counter 2).
 * fallback2 is adbuddiz and not ready, so Mediate runs again (counter 3), and that call finishes.
 */
private void Mediate()
{
	counter++;
	if(counter == 1)
	{
		// Any other name, including appnext or admob, finishes the activity instead of showing an
		// ad.
		if(StartAdInfo.fallback1.equals("mobilecore"))
		{
			showMobilecore();
		}
		else if(StartAdInfo.fallback1.equals("adbuddiz"))
		{
		    showAdbuddiz();
		}
		else
		{
			finish();
		}
	}
	else if(counter == 2)
	{
		if(StartAdInfo.fallback2.equals("mobilecore"))
		{
		  showMobilecore();
		}
		else if(StartAdInfo.fallback2.equals("adbuddiz"))
		{
		   showAdbuddiz();
		}
		else
		{
		  finish();
		}
	}
	else
	{
		finish();
	}
}


private void showAppnext() 
{
		// A new instance is made per call and declared final so the load callback can show its
		// bubble; the bubble appears only after adLoaded, and noAds finishes the activity.
		final Appnext appnext = new  Appnext(this);
		appnext.setAppID(NetworkId.appnext);
		appnext.setPopupClosedCallback(new PopupClosedInterface() {
            @Override
            public void popupClosed() {
              finish();
            }
		});
        appnext.setAdLoadInterface(new OnAdLoadInterface() {
            @Override
            public void adLoaded() {
              appnext.showBubble();
            }
        });
        
        appnext.setNoAdsInterface(new NoAdsInterface() {
            @Override
            public void noAds() {
            	finish();
            }
        });
	
}

	private void showMobilecore()
	{
		try {
			// Not-ready and thrown errors both go to Mediate rather than finishing directly; the
			// confirmation callback finishes the activity.
			if(MobileCore.isInterstitialReady())
			{
				MobileCore.showInterstitial(this, new CallbackResponse() {	
					@Override
					public void onConfirmation(TYPE type) {
						finish();
					}
				});
			}
			else
			{
				Mediate();
			}
         } catch (Exception e) {
             Mediate();
         }
	}

	
	private void showAdmob()
	{
		// This path skips Mediate; when no ad is loaded, only a mobilecore interstitial_backup is
		// tried, and that falls to Mediate on failure.
		if(UnityPlayerNativeActivity.admobInterstitial.isLoaded())
    	{
		    UnityPlayerNativeActivity.admobInterstitial.setAdListener(new AdListener() {
		    @Override
		    public void onAdClosed() {		
		    	
		    	// Starts loading the next ad, reusing the request built in
		    	// ShowInterstitialAd.init, before this activity finishes.
		    	ShowInterstitialAd.loadAdmob();
		    	finish();
		    	
		    }
		  });
		    
		    UnityPlayerNativeActivity.admobInterstitial.show();
    			
    	}
    	else
    	{
    		if(Constants.interstitial_backup.equals("mobilecore"))
    		{
    			showMobilecore();
    		}
    		else
    		{
    			finish();
    		}
    	}
	}
	
	private void showAdbuddiz()
	{
		try {
			// When an ad is ready, AdbuddizAdapter records this activity so its delegate can
			// finish it; otherwise Mediate moves on to a fallback.
			if(AdBuddiz.isReadyToShowAd(this)) 
		    {
		    	AdbuddizAdapter.showAd(this);
		    }else
		    {
		    	Mediate();
		    }
		   } catch (Exception e) {
			   Mediate();
		   }
	}

}
