/*
 * Checks that launching the game with the default settings loads AdMob, caches AdBuddiz and
 * readies the exit ad.
 */
package com.garridex.motorival3d;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garridex.Launch;
import com.garridex.exitads.ExitAd;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
@Test
public void launchLoadsAdmobCachesAdbuddizAndReadiesExitAd() throws Exception
{
	Launch.reset();
	// Cleared so only the launch can set it; reset restores its first snapshot.
	ExitAd.ready = false;
	Launch.app();
	assertTrue(UnityPlayerNativeActivity.admobInterstitial.isLoaded());
	assertTrue(AdBuddiz.isReadyToShowAd(null));
	assertTrue(ExitAd.ready);
}
}
