/*
 * Drives Audience Network banner, interstitial and rewarded video ads through static fields. The
 * listeners are built at load time and report to the static callBack and rewardedAdsCallBack
 * fields, which the show methods fill. Events therefore go to whichever caller showed last. The
 * show methods display an ad only when it is loaded and not invalidated; otherwise they call
 * onClosed at once and reload. Each dismissal or close also starts a fresh load.
 */
package app.garviza.pro.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

public class FacebookManager {

    /**
     * Log tag shared by every message in this class.
     */
    private static final String TAG = "ContentValues";

    private static AdView adView;
    private static RewardedVideoAd rewardedVideoAd;
    static InterstitialAd interstitialAd;
    static AdsCallBack callBack;
    static RewardedAdsCallBack rewardedAdsCallBack;

    public static void loadBanner(Activity activity, LinearLayout ad_view_container) {
        // Requests a banner with a fixed 50 dp height. Each call builds a new AdView, adds it to
        // the container and points the static field at it.
        adView = new AdView(activity, AdsConstant.facebookBannerID, AdSize.BANNER_HEIGHT_50);
        ad_view_container.addView(adView);
        adView.loadAd();
    }

    /**
     * Each call destroys the static InterstitialAd and replaces it with a new one. Load errors are
     * retried after 3 seconds.
     */
    public static void loadInterstitial(Activity activity) {

        if (interstitialAd != null) interstitialAd.destroy();
        interstitialAd = new InterstitialAd(activity, AdsConstant.facebookInterstitialID);

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {

                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                Log.e(TAG, "Interstitial ad dismissed.");
                // Reports to the callback stored by the latest showInterstitial, then builds and
                // loads a replacement ad.
                callBack.onClosed();
                loadInterstitial(activity);

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // Schedules the retry on this thread's looper before logging the error message.
                new Handler(Looper.myLooper()).postDelayed(() -> loadInterstitial(activity), 3000);
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        // The listener is attached through the load config, so each newly built ad gets its own
        // listener instance.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }


    public static void showInterstitial(Activity activity, AdsCallBack callBack) {
        FacebookManager.callBack = callBack;
        // The ad is null before the first load, and isAdLoaded is false while loading or after an
        // error; either way the caller continues at once.
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            callBack.onClosed();
            loadInterstitial(activity);
        } else {
            // A loaded ad that the SDK reports as invalidated is not shown; the caller gets
            // onClosed and the ad is replaced.
            if (interstitialAd.isAdInvalidated()) {
                FacebookManager.callBack.onClosed();
                loadInterstitial(activity);
            } else {
                interstitialAd.show();
            }
        }
    }


    /**
     * Each call destroys the static rewarded ad and replaces it. Load errors are retried after 5
     * seconds.
     */
    public static void loadRewarded(Activity activity) {

        if (rewardedVideoAd != null) rewardedVideoAd.destroy();
        rewardedVideoAd = new RewardedVideoAd(activity, AdsConstant.facebookRewardedID);
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {

                Log.e(TAG, "Rewarded video ad failed to load: " + error.getErrorMessage());
                // Retries after 5 seconds on this thread's looper. Each retry destroys and
                // rebuilds the rewarded ad.
                new Handler(Looper.myLooper()).postDelayed(() -> loadRewarded(activity), 5000);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Rewarded video ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Rewarded video ad impression logged!");
            }

            @Override
            public void onRewardedVideoCompleted() {
                Log.d(TAG, "Rewarded video completed!");

                // Reports the reward on completion. This is separate from onClosed, which runs
                // when the video closes, so a finished video triggers both.
                rewardedAdsCallBack.onRewarded();

            }


            @Override
            public void onRewardedVideoClosed() {
                Log.d(TAG, "Rewarded video ad closed!");
                // Reports closure to the latest showRewarded caller, then replaces the used ad
                // with a fresh load.
                rewardedAdsCallBack.onClosed();
                loadRewarded(activity);
            }
        };
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(rewardedVideoAdListener).build());
    }


    public static void showRewarded(Activity activity, RewardedAdsCallBack rewardedAdsCallBack) {
        // Stored before any check because the listener built at load time reads this field.
        FacebookManager.rewardedAdsCallBack = rewardedAdsCallBack;
        if (rewardedVideoAd == null || !rewardedVideoAd.isAdLoaded()) {
            rewardedAdsCallBack.onClosed();
            loadRewarded(activity);
        } else {
            // An invalidated ad is reported as closed without a reward and then reloaded.
            if (rewardedVideoAd.isAdInvalidated()) {
                rewardedAdsCallBack.onClosed();
                loadRewarded(activity);
            } else {
                rewardedVideoAd.show();
            }
        }
    }
}
