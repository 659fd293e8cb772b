/*
 * Stand-in for the ad library's AdSize (an ad service, not rebuilt here): a banner width in dp,
 * made by a(Context, int) as the screens call it, and a plain fixed banner height.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** The banner height in dp that the stand-in AdView measures to. */
    static final int HEIGHT = 50;

    final int width;

    private AdSize(int width) {
        this.width = width;
    }

    /** A banner size as wide as the given width in dp. */
    public static AdSize a(Context context, int width) {
        return new AdSize(width);
    }
}
