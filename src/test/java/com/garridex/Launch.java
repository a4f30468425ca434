/*
 * Entry point for the tests. app() resolves the launcher intent for the game package, and start()
 * takes an activity through its Robolectric lifecycle and then drains the main looper. next()
 * follows the activity the given one last started. closeAd() dismisses the newest dialog, which
 * the ad stubs treat as closing their ad.
 */
package com.garridex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.garridex.exitads.ExitAd;
import com.garridex.setup.Constants;
import com.garridex.setup.NetworkId;
import com.garridex.startads.StartAdInfo;

// Test helper: starts activities as Android would, closes the ad on screen, and puts the settings and ad state back.
public class Launch
{
private static final Map<Field, Object> settings = new HashMap<>();

public static void reset() throws Exception
{
	// Snapshots only on the first call, so that call must come before any test changes a setting;
	// later calls just write the values back.
	if(settings.isEmpty())
		for(Class<?> type : new Class<?>[] { Constants.class, ExitAd.class, NetworkId.class, StartAdInfo.class })
			for(Field field : type.getFields())
				settings.put(field, field.get(null));
	for(Map.Entry<Field, Object> setting : settings.entrySet())
		setting.getKey().set(null, setting.getValue());
}

public static Activity start(Intent intent) throws Exception
{
	Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
	// setup() runs create through resume, so onCreate has run.
	Activity activity = Robolectric.buildActivity(type, intent).setup().get();
	idle();
	return activity;
}

public static Activity app() throws Exception
{
	return start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.garridex.motorival3d"));
}

public static Activity next(Activity from) throws Exception
{
	return start(shadowOf(from).getNextStartedActivity());
}

public static void closeAd()
{
	ShadowDialog.getLatestDialog().dismiss();
	idle();
}

public static void idle()
{
	shadowOf(Looper.getMainLooper()).idle();
}
}
