package com.garridex.motorival3d;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.garridex.Launch;
import com.garridex.interstitialads.ShowInterstitialAd;

// The README's example: starts the app as Android's launcher would, then does the game's part at a crash.
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
@Test
public void start() throws Exception
{
	// Prints logs, including the stub's messages to the game, so a run shows what happened.
	ShadowLog.stream = System.out;
	Activity game = Launch.app();
	ShowInterstitialAd.show(game);
	Launch.next(game);
}
}
