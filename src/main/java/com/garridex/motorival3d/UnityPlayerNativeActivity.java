/*
 * Game activity that creates the shared AdMob interstitial and initialises the ad helpers on
 * creation, hands back presses to the exit ad, and relays a crash-screen request to Unity's
 * GameManager.
 */
package com.garridex.motorival3d;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.InterstitialAd;
import com.garridex.exitads.ExitAd;
import com.garridex.interstitialads.AdbuddizAdapter;
import com.garridex.interstitialads.ShowInterstitialAd;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerNativeActivity extends Activity
{
public static InterstitialAd admobInterstitial;

@Override
protected void onCreate(Bundle savedInstanceState) 
{
	super.onCreate(savedInstanceState);
	
	admobInterstitial = new InterstitialAd(this);
	ShowInterstitialAd.init(this);
	AdbuddizAdapter.init(this);
	ExitAd.init(this);
}

@Override
public void onBackPressed() 
{
	// No super call, so back never finishes the activity here.
	ExitAd.show();
}

public static void showcrashscreen()
{
	UnityPlayer.UnitySendMessage("GameManager", "showcrashscreen", "");
}

}
