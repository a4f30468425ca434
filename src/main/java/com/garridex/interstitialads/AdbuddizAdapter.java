/*
 * Wraps the AdBuddiz SDK. init sets the publisher key, installs a delegate and starts caching ads.
 * showAd records which activity the delegate should close, then shows the ad, so showAd must run
 * before those callbacks. Exceptions from the SDK are swallowed in both methods.
 */
package com.garridex.interstitialads;

import android.app.Activity;

import com.garridex.setup.NetworkId;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizDelegate;
import com.purplebrain.adbuddiz.sdk.AdBuddizError;

public class AdbuddizAdapter
{

/**
 * Set by showAd rather than init; the delegate finishes this activity when an ad fails to show, is
 * clicked, or is hidden.
 */
public static Activity activity;

public static void init(Activity context)
{
	
	try {
		AdBuddiz.setPublisherKey(NetworkId.adbuddiz);
		AdBuddiz.setDelegate(new AdBuddizDelegate() {
			@Override
			public void didCacheAd() {
			}

			@Override
			public void didShowAd() {
				
			}

			@Override
			public void didFailToShowAd(AdBuddizError error) {
				activity.finish();
			}

			@Override
			public void didClick() {
				activity.finish();
			}

			@Override
			public void didHideAd() {
				activity.finish();
			}
		});
		AdBuddiz.cacheAds(context);
	} catch (Exception e) {
	}
	
}

public static void showAd(Activity context)
{
	// Stored before showing, so the callbacks for this ad close the caller, such as
	// InterstitialActivity.
	activity = context;
	
	try {
		AdBuddiz.showAd(activity);
	} catch (Exception e) {
	}
	
}

}
