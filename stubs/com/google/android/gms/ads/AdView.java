// Stand-in for the Google Mobile Ads SDK (not served here): only what AdmobManager uses; ads never fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    // Nothing is loaded, so there is nothing to release.
    public void destroy() {
    }
}
