// Stand-in for AdBuddiz's AdBuddizDelegate.
package com.purplebrain.adbuddiz.sdk;

public interface AdBuddizDelegate
{
void didCacheAd();
void didShowAd();
void didFailToShowAd(AdBuddizError error);
void didClick();
void didHideAd();
}
