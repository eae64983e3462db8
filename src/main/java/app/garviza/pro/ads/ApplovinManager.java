/*
 * Drives AppLovin MAX banner, interstitial and rewarded ads through static fields. The listeners
 * are installed at load time, but they report to the adsCallBack and rewardedAdsCallBack fields,
 * which the show methods set just before showing. Each hide or display failure therefore reaches
 * the callback from the most recent show call. Each of those events also starts a new load at
 * once. The show methods display an ad only when isReady is true; otherwise they call onClosed and
 * reload.
 */
package app.garviza.pro.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdkUtils;

public class ApplovinManager {

    private static MaxRewardedAd rewardedAd;
    private static MaxInterstitialAd interstitialAd;
    /**
     * Set by showInterstitial and read by the interstitial listener, so it always holds the latest
     * caller's callback.
     */
    static AdsCallBack adsCallBack;
    static RewardedAdsCallBack rewardedAdsCallBack;

    public static void loadBanner(Activity activity, LinearLayout ad_view_container) {
        MaxAdView adView = new MaxAdView(AdsConstant.applovinBannerID, activity);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Converts the adaptive banner height from dp to pixels. The width simply matches the
        // parent container.
        int heightPx = AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight());

        adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

        // Asks MAX for an adaptive banner to match the adaptive height computed above.
        adView.setExtraParameter("adaptive_banner", "true");

        ad_view_container.addView(adView);

        adView.loadAd();
    }

    /**
     * Each call builds a new MaxInterstitialAd that replaces the static one, which is destroyed. A
     * failed load is retried after 3 seconds.
     */
    public static void loadInterstitial(Activity activity) {
        if (interstitialAd != null) interstitialAd.destroy();
        interstitialAd = new MaxInterstitialAd(AdsConstant.applovinInterstitialID, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Reports to the callback stored by the last showInterstitial, then replaces the
                // ad, since loadInterstitial destroys this one and builds a new one.
                adsCallBack.onClosed();
                loadInterstitial(activity);
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {

                // Retries after 3 seconds on the current thread's looper. Each retry destroys and
                // rebuilds the interstitial.
                new Handler(Looper.myLooper()).postDelayed(() -> loadInterstitial(activity), 3000);
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

                adsCallBack.onClosed();
                loadInterstitial(activity);
            }
        });

        interstitialAd.loadAd();
    }

    public static void showInterstitial(Activity activity, AdsCallBack adsCallBack) {
        ApplovinManager.adsCallBack = adsCallBack;
        // Null until loadInterstitial has run at least once.
        if (interstitialAd == null) {
            adsCallBack.onClosed();
            loadInterstitial(activity);
        } else {

            // isReady is false while a load is pending or after a failure. The caller continues
            // through onClosed, and the new load destroys the pending ad.
            if (interstitialAd.isReady()) {
                interstitialAd.showAd();
            } else {
                adsCallBack.onClosed();
                loadInterstitial(activity);
            }
        }
    }

    public static void loadRewardedAd(Activity activity) {
        // getInstance returns the SDK's shared rewarded ad for this unit ID, and each call here
        // installs a new listener on it.
        rewardedAd = MaxRewardedAd.getInstance(AdsConstant.applovinRewardedID, activity);

        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Reads the callback stored by the latest showRewarded before it calls the caller
                // back and starts a reload.
                rewardedAdsCallBack.onClosed();
                loadRewardedAd(activity);
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                rewardedAdsCallBack.onClosed();
                loadRewardedAd(activity);
            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {

            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                // Separate from onClosed, which comes from onAdHidden, so a user who earns the
                // reward triggers both callbacks.
                rewardedAdsCallBack.onRewarded();

            }
        });
        rewardedAd.loadAd();
    }

    public static void showRewarded(Activity activity, RewardedAdsCallBack rewardedAdsCallBack) {
        // Stored before showing because the listener installed at load time reads this field when
        // the ad ends.
        ApplovinManager.rewardedAdsCallBack = rewardedAdsCallBack;
        if (rewardedAd == null) {
            rewardedAdsCallBack.onClosed();
            loadRewardedAd(activity);
        } else {
            // If the ad is not ready, the caller gets onClosed at once without onRewarded, and a
            // new load is requested.
            if (rewardedAd.isReady()) {
                rewardedAd.showAd();
            } else {
                rewardedAdsCallBack.onClosed();
                loadRewardedAd(activity);
            }
        }
    }


}
