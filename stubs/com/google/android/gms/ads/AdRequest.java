/*
 * Stand-in for the ad library's AdRequest (an ad service, not rebuilt here): an empty request,
 * made by its Builder as the screens do.
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
