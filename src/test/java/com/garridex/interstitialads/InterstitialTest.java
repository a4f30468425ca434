/*
 * Checks interstitial requests against the stub networks: each network's ad opens in a new
 * activity that finishes once its dialog is closed, the frequency setting skips calls, AdMob
 * reloads after closing or falls back, and fallback networks are tried in order. crash() mirrors
 * the game's crash path; crashScreens counts messages sent to Unity, which the UnityPlayer stub
 * logs under the tag Unity.
 */
package com.garridex.interstitialads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.garridex.Launch;
import com.garridex.motorival3d.UnityPlayerNativeActivity;
import com.garridex.setup.Constants;
import com.garridex.setup.NetworkId;
import com.garridex.startads.StartAdInfo;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest
{
@Before
public void setUp() throws Exception
{
	Launch.reset();
}

/**
 * Throws if the request started no activity, as next gets a null intent.
 */
private static Activity crash() throws Exception
{
	Activity game = Launch.app();
	ShowInterstitialAd.show(game);
	return Launch.next(game);
}

private static int crashScreens()
{
	return ShadowLog.getLogsForTag("Unity").size();
}

@Test
public void eachNetworkShowsItsAdAndClosingItFinishes() throws Exception
{
	for(String network : new String[] { "admob", "appnext", "mobilecore", "adbuddiz" })
	{
		Constants.interstitial = network;
		Activity ad = crash();
		assertFalse(network, ad.isFinishing());
		Launch.closeAd();
		assertTrue(network, ad.isFinishing());
	}
	// One Unity message per request, four in all.
	assertEquals(4, crashScreens());
}

@Test
public void offCallsStartTheAdOnlyWithAFrequencyBackup() throws Exception
{
	Constants.interstitial_frequency = 2;
	Activity game = Launch.app();
	// First call with frequency 2 starts nothing but still messages Unity.
	ShowInterstitialAd.show(game);
	assertNull(shadowOf(game).getNextStartedActivity());
	assertEquals(1, crashScreens());
	ShowInterstitialAd.show(game);
	assertNotNull(shadowOf(game).getNextStartedActivity());
	// The third call skips again; with a frequency backup named it starts that network's ad.
	Constants.interstitial_frequency_backup = "mobilecore";
	ShowInterstitialAd.show(game);
	Activity backup = Launch.next(game);
	Launch.closeAd();
	assertTrue(backup.isFinishing());
	Constants.interstitial_frequency_backup = "";
	assertTrue(Robolectric.setupActivity(InterstitialActivity.class).isFinishing());
}

@Test
public void admobReloadsAfterCloseOrFallsBackToMobilecoreOrFinishes() throws Exception
{
	crash();
	// The shown ad is used up until closing it loads the next.
	assertFalse(UnityPlayerNativeActivity.admobInterstitial.isLoaded());
	Launch.closeAd();
	assertTrue(UnityPlayerNativeActivity.admobInterstitial.isLoaded());
	// No AdMob unit, so the MobileCore backup is shown.
	Constants.admobUnit = "";
	Constants.interstitial_backup = "mobilecore";
	Activity ad = crash();
	Launch.closeAd();
	assertTrue(ad.isFinishing());
	Constants.interstitial_backup = "";
	assertTrue(crash().isFinishing());
}

@Test
public void mediateTriesFallback1ThenFallback2ThenFinishes() throws Exception
{
	Constants.interstitial = "adbuddiz";
	// No AdBuddiz key, so that network fails and fallback1 takes over.
	NetworkId.adbuddiz = "";
	StartAdInfo.fallback1 = "mobilecore";
	Activity ad = crash();
	assertFalse(ad.isFinishing());
	Launch.closeAd();
	assertTrue(ad.isFinishing());
	StartAdInfo.fallback1 = "adbuddiz";
	StartAdInfo.fallback2 = "mobilecore";
	assertFalse(crash().isFinishing());
	StartAdInfo.fallback2 = "";
	assertTrue(crash().isFinishing());
}
}
