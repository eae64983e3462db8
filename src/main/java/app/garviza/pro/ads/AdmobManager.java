/*
 * Wraps Google Mobile Ads banner, interstitial and rewarded ads in static fields shared by all
 * callers. The load methods keep one interstitial and one rewarded ad ready in static fields. The
 * show methods use that ad when present; otherwise they call onClosed at once and start a new
 * load. After each dismissal or show failure a new load begins, and failed loads retry on a
 * delayed Handler, after 4 seconds for interstitials and 5 seconds for rewarded ads. The banner
 * waits for its container's first layout so that the container width can size an adaptive banner.
 */
package app.garviza.pro.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdmobManager {

    private static RewardedAd rewardedAd;
    static InterstitialAd mInterstitialAd;
    /**
     * Guards the layout listener so the banner request is made once per loadBanner call, even
     * though the listener stays registered and fires on every later layout pass.
     */
    static boolean initialLayoutComplete;
    static AdView adView;

    static public void loadBanner(Activity activity, LinearLayout bannerContainer){
        // Only one AdView is tracked, so the previous banner is destroyed before the static
        // reference is replaced.
        if (adView != null) adView.destroy();
        adView = new AdView(activity);
        initialLayoutComplete = false;
        bannerContainer.addView(adView);
        // The ad size depends on the container width, which is known only after layout, so the
        // request is deferred to the first global layout callback.
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> {
                    if (!initialLayoutComplete) {
                        initialLayoutComplete = true;
                        loadBannerAd(activity,bannerContainer);
                    }
                });

    }

    private static void loadBannerAd(Activity activity,LinearLayout bannerContainer) {
        adView.setAdUnitId(AdsConstant.admobBannerID);
        AdSize adSize = getAdSize(activity,bannerContainer);
        adView.setAdSize(adSize);
        AdRequest adRequest =
                new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }

    private static AdSize getAdSize(Activity activity,LinearLayout bannerContainer) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Container width in pixels; this is 0 when the container has not been laid out yet.
        float adWidthPixels = bannerContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp for the ad size API. For example, 1080 px at density 2.75 gives
        // 392.7, which the cast truncates to 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }


    public static void loadInterstitial(Activity activity) {
        InterstitialAd.load(activity, AdsConstant.admobInterstitialID,
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        mInterstitialAd = null;
                        // Retries on the looper of the thread running this callback, every 4
                        // seconds for as long as loads keep failing.
                        new Handler(Looper.myLooper()).postDelayed(() -> loadInterstitial(activity), 4000);

                    }
                });
    }

    public static void showInterstitial(Activity activity, AdsCallBack callBack) {
        // Null means no load has finished yet or the last load failed.
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    callBack.onClosed();
                    // Starts the next load right after dismissal so that a new ad can be ready for
                    // the next show.
                    loadInterstitial(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    callBack.onClosed();
                    loadInterstitial(activity);
                }
            });
            mInterstitialAd.show(activity);

        } else {
            // With no ad ready, the caller continues at once and a load starts for the next
            // attempt.
            callBack.onClosed();
            loadInterstitial(activity);
        }
    }

    public static void loadRewardedAd(Activity activity) {

        RewardedAd.load(activity, AdsConstant.admobRewardedID,
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        rewardedAd = null;
                        new Handler(Looper.myLooper()).postDelayed(() -> loadRewardedAd(activity), 5000);
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                    }
                });
    }


    public static void showRewarded(Activity activity, RewardedAdsCallBack adsCallBack) {

        // With no ad ready, onClosed runs at once and onRewarded never does.
        if (rewardedAd == null) {
            adsCallBack.onClosed();
            loadRewardedAd(activity);
        } else {
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    adsCallBack.onClosed();
                    loadRewardedAd(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    adsCallBack.onClosed();
                    loadRewardedAd(activity);
                }
            });

            // onRewarded comes from the earned-reward listener and onClosed from the dismissal
            // callback, so a user who earns the reward triggers both.
            rewardedAd.show(activity, rewardItem -> adsCallBack.onRewarded());
        }
    }
}
