/*
 * Holds the single ad unit id string shared by the interstitial setup and SDK initialization
 * calls.
 */
package com.dratara.locations.routemap;

public class AdsUtilityFAG {
    public static String Interstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
}
