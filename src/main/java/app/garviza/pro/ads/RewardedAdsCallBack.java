package app.garviza.pro.ads;

/**
 * Gets onClosed when a rewarded ad ends or is unavailable, and onRewarded when the reward is
 * earned.
 */
public interface RewardedAdsCallBack {

    public void onClosed();

    public void onRewarded();
}
