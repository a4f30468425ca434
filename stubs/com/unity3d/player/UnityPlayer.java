// Stand-in for the Unity engine's UnityPlayer: the game is not here, so a message to it is logged.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer
{
public static void UnitySendMessage(String gameObject, String method, String message)
{
	Log.i("Unity", gameObject + "." + method + "(" + message + ")");
}
}
