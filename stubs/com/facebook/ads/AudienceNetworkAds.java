// Stand-in for the Meta Audience Network SDK (not served here): only what FacebookManager uses; ads never fill.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
