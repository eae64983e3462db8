package app.garviza.pro.ads;

/**
 * Notified when an interstitial ends, fails to show, or none is ready.
 */
public interface AdsCallBack {

    public void onClosed();

}
