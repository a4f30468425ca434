// Stand-in for the Appnext SDK: no ad service here; a dialog stands for the bubble.
package com.appnext.appnextsdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Appnext
{
private final Context context;
private PopupClosedInterface popupClosed;
private OnAdLoadInterface adLoad;
private NoAdsInterface noAds;
private boolean loaded;

public Appnext(Context context)
{
	this.context = context;
}

public void setAppID(final String appId)
{
	new Handler(Looper.getMainLooper()).post(() -> {
		if(appId == null || appId.isEmpty())
			noAds.noAds();
		else
		{
			loaded = true;
			adLoad.adLoaded();
		}
	});
}

public void setPopupClosedCallback(PopupClosedInterface popupClosed)
{
	this.popupClosed = popupClosed;
}

public void setAdLoadInterface(OnAdLoadInterface adLoad)
{
	this.adLoad = adLoad;
}

public void setNoAdsInterface(NoAdsInterface noAds)
{
	this.noAds = noAds;
}

public void showBubble()
{
	if(!loaded)
		return;
	Dialog bubble = new Dialog(context);
	bubble.setTitle("Appnext bubble");
	bubble.setOnDismissListener(d -> popupClosed.popupClosed());
	bubble.show();
}
}
