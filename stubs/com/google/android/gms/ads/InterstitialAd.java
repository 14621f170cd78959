// Stand-in for the ads SDK's InterstitialAd (no ad network here). loadAd makes an ad ready at once;
// show() uses it up and, as a user closing the ad would, calls the listener's onAdClosed() later
// on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        // Ready at once and never fails, unlike the SDK's asynchronous load.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void show() {
        // Showing uses the ad up; isLoaded stays false until loadAd is called again.
        loaded = false;
        // onAdClosed runs only once the main looper idles, never inside show().
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }
}
