// Stand-in for the ad SDK (no ad server here): loading reports onAdLoaded on the main thread, and
// show puts up a short "Ad" toast and reports onInterstitialDisplayed; destroy stops the reports.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    /** Drops the listener, so a load still pending reports to no one. */
    public void destroy() {
        listener = null;
    }

    public void show() {
        Toast.makeText(context, "Ad", Toast.LENGTH_SHORT).show();
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
    }
}
