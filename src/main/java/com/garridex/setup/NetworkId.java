/*
 * App IDs for Appnext and AdBuddiz; tests empty them to get no-ad cases.
 */
package com.garridex.setup;

public class NetworkId
{
public static String appnext = "motorival3d";
public static String adbuddiz = "motorival3d";
}
