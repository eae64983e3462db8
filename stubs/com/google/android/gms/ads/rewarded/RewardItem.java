// Stand-in for the Google Mobile Ads SDK (not served here): only what AdmobManager uses; ads never fill.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
