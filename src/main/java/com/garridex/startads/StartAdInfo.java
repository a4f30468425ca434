/*
 * Exit-dialog image and two fallback networks, tried in order.
 */
package com.garridex.startads;

import android.graphics.Bitmap;

public class StartAdInfo
{
public static Bitmap image = null;
public static String fallback1 = "";
public static String fallback2 = "";
}
