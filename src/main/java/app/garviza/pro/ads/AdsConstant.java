/*
 * Holds shared ad settings: the network name in adType that AdsManager compares against, the unit
 * IDs for each network and ad format, and two counters.
 */
package app.garviza.pro.ads;

public class AdsConstant {

    public static int adDisplayCounter = 2;
    public static int adCounter = 0;

    /**
     * Starts empty, so until it is set AdsManager loads nothing and its show calls go straight to
     * onClosed.
     */
    public static String adType = "";

    public static final String admobAppOpen = "YOUR_ADMOB_APP_OPEN_ID";
    public static final String admobBannerID = "YOUR_ADMOB_BANNER_ID";
    public static final String admobInterstitialID = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static final String admobRewardedID = "YOUR_ADMOB_REWARDED_ID";//Rewarded

    public static final String applovinBannerID = "YOUR_APPLOVIN_BANNER_ID";
    public static final String applovinInterstitialID = "YOUR_APPLOVIN_INTERSTITIAL_ID";
    public static final String applovinRewardedID = "YOUR_APPLOVIN_REWARDED_ID";

    public static final String facebookBannerID = "YOUR_FACEBOOK_BANNER_ID";
    public static final String facebookInterstitialID = "YOUR_FACEBOOK_INTERSTITIAL_ID";
    public static final String facebookRewardedID = "YOUR_FACEBOOK_REWARDED_ID";
}
