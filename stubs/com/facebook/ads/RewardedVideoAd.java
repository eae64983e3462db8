// Stand-in for the Meta Audience Network SDK (not served here): only what FacebookManager uses; ads never fill.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd implements Ad {
    private boolean destroyed;

    public RewardedVideoAd(Context context, String placementId) {
    }

    public LoadAdConfig<RewardedVideoAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<RewardedVideoAdListener> config) {
        RewardedVideoAdListener listener = config.listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!destroyed) listener.onError(this, new AdError("No fill"));
            });
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public void show() {
    }

    // A destroyed ad calls its listener no more.
    public void destroy() {
        destroyed = true;
    }
}
