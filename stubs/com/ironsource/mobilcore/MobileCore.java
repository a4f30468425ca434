// Stand-in for ironSource MobileCore: no ad service here; a dialog stands for the interstitial.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.app.Dialog;

public class MobileCore
{
public static boolean isInterstitialReady()
{
	return true;
}

public static void showInterstitial(Activity activity, final CallbackResponse callback)
{
	Dialog ad = new Dialog(activity);
	ad.setTitle("MobileCore interstitial");
	ad.setOnDismissListener(d -> callback.onConfirmation(CallbackResponse.TYPE.INTERSTITIAL_CLOSED));
	ad.show();
}
}
