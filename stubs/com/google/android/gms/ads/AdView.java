/*
 * Stand-in for the ad library's AdView (an ad service, not rebuilt here): a plain View that shows
 * no ad and fetches nothing, measured to its AdSize (to nothing before one is set). loadAd reports
 * later on the main thread, as a real load would: the listener set by then hears j() when an ad
 * unit id and a size were set, else onAdFailedToLoad. destroy() drops a load not yet reported.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

public class AdView extends View {
    /** The error code reported for a request that lacks an ad unit id or a size. */
    private static final int INVALID_REQUEST = 1;

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            setMeasuredDimension(0, 0);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (adSize.width * density), widthMeasureSpec),
                resolveSize((int) (AdSize.HEIGHT * density), heightMeasureSpec));
    }

    public void loadAd(AdRequest request) {
        final boolean loaded = !TextUtils.isEmpty(adUnitId) && adSize != null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) {
                    return;
                }
                if (loaded) {
                    adListener.j();
                } else {
                    adListener.onAdFailedToLoad(INVALID_REQUEST);
                }
            }
        });
    }

    /** Drops a load that has not reported yet, and the listener, so nothing is told after this. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        adListener = null;
    }
}
