// Stand-in for AdMob's InterstitialAd: no ad service here; a dialog stands for the ad.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;

public class InterstitialAd
{
private final Context context;
private String adUnitId;
private boolean loaded;
private AdListener listener;

public InterstitialAd(Context context)
{
	this.context = context;
}

public void setAdUnitId(String adUnitId)
{
	this.adUnitId = adUnitId;
}

public void loadAd(AdRequest request)
{
	// Set at once for any non-empty unit ID; real AdMob loads asynchronously.
	loaded = adUnitId != null && !adUnitId.isEmpty();
}

public boolean isLoaded()
{
	return loaded;
}

public void setAdListener(AdListener listener)
{
	this.listener = listener;
}

public void show()
{
	if(!loaded)
		return;
	loaded = false;
	Dialog ad = new Dialog(context);
	ad.setTitle("AdMob interstitial");
	ad.setOnDismissListener(d -> listener.onAdClosed());
	ad.show();
}
}
