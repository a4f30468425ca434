// Stand-in for the AdBuddiz SDK: no ad service here; a dialog stands for the ad.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.app.Dialog;

public class AdBuddiz
{
private static String publisherKey;
private static AdBuddizDelegate delegate;
private static boolean cached;

public static void setPublisherKey(String key)
{
	publisherKey = key;
}

public static void setDelegate(AdBuddizDelegate adDelegate)
{
	delegate = adDelegate;
}

public static void cacheAds(Activity activity)
{
	// Cached at once, unlike AdBuddiz's asynchronous download.
	cached = publisherKey != null && !publisherKey.isEmpty();
	if(cached)
		delegate.didCacheAd();
}

public static boolean isReadyToShowAd(Activity activity)
{
	return cached;
}

public static void showAd(Activity activity)
{
	if(!cached)
	{
		delegate.didFailToShowAd(AdBuddizError.NO_AD_CACHED);
		return;
	}
	Dialog ad = new Dialog(activity);
	ad.setTitle("AdBuddiz ad");
	ad.setOnDismissListener(d -> delegate.didHideAd());
	ad.show();
	delegate.didShowAd();
}
}
