/*
 * Checks what back does in the game: closing the exit ad quits, the optional exit dialog opens the
 * ad page, cancels or quits, and with no ad ready or an unknown network the app quits at once. A
 * security manager records the System.exit status and throws instead of exiting.
 */
package com.garridex.exitads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.garridex.Launch;
import com.garridex.motorival3d.R;
import com.garridex.setup.Constants;
import com.garridex.setup.NetworkId;
import com.garridex.startads.StartAdInfo;

@RunWith(RobolectricTestRunner.class)
public class ExitTest
{
// keeps System.exit from ending the test JVM, and notes the status it was called with
static class NoExit extends SecurityManager
{
	/**
	 * Null until exit is called; setUp clears it.
	 */
	static Integer status;

	/**
	 * Allows everything else, including tearDown removing this manager.
	 */
	@Override
	public void checkPermission(Permission permission)
	{
	}

	@Override
	public void checkExit(int exitStatus)
	{
		status = exitStatus;
		// Throwing keeps the JVM alive; SecurityException is a RuntimeException, which quits
		// expects.
		throw new SecurityException("exit " + exitStatus);
	}
}

@Before
public void setUp() throws Exception
{
	Launch.reset();
	NoExit.status = null;
	System.setSecurityManager(new NoExit());
}

@After
public void tearDown()
{
	System.setSecurityManager(null);
}

/**
 * Passes only when the step throws and exit was reached with status 0.
 */
private static void quits(ThrowingRunnable step)
{
	assertThrows(RuntimeException.class, step);
	assertEquals(Integer.valueOf(0), NoExit.status);
}

@Test
public void exitAdClosedQuitsTheApp() throws Exception
{
	Activity game = Launch.app();
	game.onBackPressed();
	quits(Launch::closeAd);
	// The blocked exit throws, so finish ran before it.
	assertTrue(game.isFinishing());
}

@Test
public void exitDialogOpensTheAdUrlQuitsOrCancels() throws Exception
{
	Constants.show_exit_dialog = 1;
	StartAdInfo.image = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
	final Activity game = Launch.app();
	// With the dialog on, back starts a separate activity, not a Dialog, so next reaches it.
	game.onBackPressed();
	Activity dialog = Launch.next(game);
	ImageView adImage = (ImageView)dialog.findViewById(R.id.adImage);
	assertNotNull(adImage.getDrawable());
	adImage.performClick();
	Intent browser = shadowOf(dialog).getNextStartedActivity();
	assertEquals(Intent.ACTION_VIEW, browser.getAction());
	assertEquals(Constants.exit_ad_url, browser.getDataString());
	dialog.findViewById(R.id.cancel).performClick();
	assertTrue(dialog.isFinishing());
	assertNull(NoExit.status);
	game.onBackPressed();
	quits(() -> Launch.next(game).findViewById(R.id.quit).performClick());
	assertTrue(game.isFinishing());
}

@Test
public void exitQuitsAtOnceWithNoAdReadyOrAnUnknownNetwork() throws Exception
{
	Constants.admobUnit = "";
	NetworkId.adbuddiz = "";
	NetworkId.appnext = "";
	// Settings are not reset between rounds, only the exit network changes; each round launches a
	// fresh game so onCreate sees the empty IDs.
	for(String network : new String[] { "appnext", "admob", "adbuddiz", "none" })
	{
		Constants.exit = network;
		NoExit.status = null;
		final Activity game = Launch.app();
		quits(game::onBackPressed);
		assertTrue(network, game.isFinishing());
		assertNull(network, ShadowDialog.getLatestDialog());
	}
}
}
