// Stand-in for MobileCore's CallbackResponse.
package com.ironsource.mobilcore;

public interface CallbackResponse
{
enum TYPE { INTERSTITIAL_CLOSED }

void onConfirmation(TYPE type);
}
