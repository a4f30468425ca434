// Stand-in for the Appnext SDK callback of the same name.
package com.appnext.appnextsdk;

public interface OnAdLoadInterface
{
void adLoaded();
}
