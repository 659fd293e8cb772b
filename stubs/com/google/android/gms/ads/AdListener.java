/*
 * Stand-in for the ad library's AdListener (an ad service, not rebuilt here): only the callbacks
 * that the screens override. AdView calls one of them after loadAd.
 */
package com.google.android.gms.ads;

public class AdListener {
    /** Called when a banner could not be loaded. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** Called when a banner has loaded. */
    public void j() {
    }
}
