// Stand-in for the AppLovin MAX SDK (not served here): only what ApplovinManager and AdsManager use; ads never fill.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {

    private final String adUnitId;
    private MaxAdListener listener;
    private boolean destroyed;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAdListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!destroyed) l.onAdLoadFailed(adUnitId, new MaxError());
            });
        }
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }

    // A destroyed ad calls its listener no more.
    public void destroy() {
        destroyed = true;
    }
}
