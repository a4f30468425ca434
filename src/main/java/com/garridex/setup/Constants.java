/*
 * Ad settings held as mutable public statics, which tests overwrite to pick networks and
 * Launch.reset restores.
 */
package com.garridex.setup;

public class Constants
{
//ad networks: "appnext", "mobilecore", "admob", "adbuddiz"
public static String exit = "appnext";
public static int show_exit_dialog = 0;
public static String exit_ad_url = "https://play.google.com/store/apps/details?id=com.garridex.motorival3d";

public static String interstitial = "admob";
public static int interstitial_counter = 0;
/**
 * At 2, InterstitialTest sees the first show call start no ad and the second start one.
 */
public static int interstitial_frequency = 1;
public static String interstitial_frequency_backup = "";
public static String interstitial_backup = "";

public static String admobUnit = "ca-app-pub-3940256099942544/1033173712";
}
