/*
 * Routes each ad request to the network named in AdsConstant.adType, using an exact,
 * case-sensitive string match against "admob", "facebook" or "applovin". initSDK starts all three
 * SDKs whatever adType holds, so it can run before the type is chosen. Load calls for an unmatched
 * type do nothing, while show calls fall back to calling onClosed so that the caller is never left
 * waiting.
 */
package app.garviza.pro.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

public class AdsManager {


    public static void initSDK(Context context) {
        MobileAds.initialize(context);
        AudienceNetworkAds.initialize(context);
        // The MAX mediation provider is set on the shared AppLovin instance before initializeSdk
        // is called on it.
        AppLovinSdk.getInstance(context).setMediationProvider("max");
        AppLovinSdk
                .initializeSdk(context, configuration -> {
                    // AppLovin SDK is initialized
                });
    }

    public static void loadBanner(Activity activity, LinearLayout bannerContainer) {

        // equals is called on adType, so adType must not be null; it starts as an empty string.
        if (AdsConstant.adType.equals("admob")) {
            AdmobManager.loadBanner(activity, bannerContainer);
        }

        if (AdsConstant.adType.equals("facebook")) {
            FacebookManager.loadBanner(activity,bannerContainer);
        }

        if (AdsConstant.adType.equals("applovin")) {
            ApplovinManager.loadBanner(activity, bannerContainer);
        }
    }

    public static void loadInterstitial(Activity activity){

        if (AdsConstant.adType.equals("admob")) {
            AdmobManager.loadInterstitial(activity);
        }

        if (AdsConstant.adType.equals("facebook")) {
            FacebookManager.loadInterstitial(activity);
        }

        if (AdsConstant.adType.equals("applovin")) {
            ApplovinManager.loadInterstitial(activity);
        }
    }

    /**
     * If adType matches none of the three names, there is no ad to show and onClosed runs at once,
     * as each manager does when no ad is loaded.
     */
    public static void showInterstitial(Activity activity, AdsCallBack adsCallBack) {

        if (AdsConstant.adType.equals("admob")) {
            AdmobManager.showInterstitial(activity, adsCallBack);
        }

        if (AdsConstant.adType.equals("facebook")) {
            FacebookManager.showInterstitial(activity, adsCallBack);
        }

        // The else branch belongs only to this applovin check, so it re-tests the other two names.
        // For "unity", no branch matches and both negative tests pass, so onClosed runs once. For
        // "admob", the admob branch has already run and the else-if fails, so onClosed is not
        // called a second time.
        if (AdsConstant.adType.equals("applovin")) {
            ApplovinManager.showInterstitial(activity, adsCallBack);
        } else if (!AdsConstant.adType.equals("admob") && !AdsConstant.adType.equals("facebook")) {
            adsCallBack.onClosed();
        }
    }


    public static void loadRewarded(Activity activity){
        if (AdsConstant.adType.equals("admob")) {
            AdmobManager.loadRewardedAd(activity);
        }

        if (AdsConstant.adType.equals("facebook")) {
            FacebookManager.loadRewarded(activity);
        }

        if (AdsConstant.adType.equals("applovin")) {
            ApplovinManager.loadRewardedAd(activity);
        }
    }

    /**
     * The same rule applies: with an unknown adType, onClosed runs at once and onRewarded never.
     */
    public static void showRewarded(Activity activity, RewardedAdsCallBack adsCallBack ){
        if (AdsConstant.adType.equals("admob")) {
            AdmobManager.showRewarded(activity,adsCallBack);
        }

        if (AdsConstant.adType.equals("facebook")) {
            FacebookManager.showRewarded(activity,adsCallBack);
        }

        // Uses the same else-if pattern as showInterstitial, so exactly one path reports onClosed
        // for any adType value.
        if (AdsConstant.adType.equals("applovin")) {
            ApplovinManager.showRewarded(activity,adsCallBack);
        } else if (!AdsConstant.adType.equals("admob") && !AdsConstant.adType.equals("facebook")) {
            adsCallBack.onClosed();
        }
    }
}
