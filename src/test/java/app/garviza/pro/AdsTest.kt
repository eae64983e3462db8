/*
 * Drives the splash and home activities under Robolectric for each ad network string. Each run
 * checks that the banner is placed, counts the close and reward callbacks, and checks that home
 * stays open.
 */
package app.garviza.pro

import android.widget.LinearLayout
import app.garviza.pro.activities.MainActivity
import app.garviza.pro.activities.SplashActivity
import app.garviza.pro.ads.AdsConstant
import app.garviza.pro.ads.AdsManager
import app.garviza.pro.ads.RewardedAdsCallBack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** With each ad network chosen, its loads, banner and shows run and the app goes on. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * adType is shared static state, so each test puts it back to the same value for the next one.
     */
    @After
    fun reset() {
        AdsConstant.adType = ""
    }

    private fun runsWith(network: String) {
        AdsConstant.adType = network
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Advancing the main looper by one second runs the work the activities posted, so the
        // banner can be added before it is counted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(1, home.findViewById<LinearLayout>(R.id.banner_container).childCount)

        var closed = 0
        var rewarded = 0
        AdsManager.showInterstitial(splash) { closed++ }
        AdsManager.showRewarded(home, object : RewardedAdsCallBack {
            override fun onClosed() { closed++ }
            override fun onRewarded() { rewarded++ }
        })
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // One close comes from the interstitial and one from the rewarded ad, and zero rewards
        // means the rewarded callback granted none.
        assertEquals(2, closed)
        assertEquals(0, rewarded)
        assertTrue(!home.isFinishing)
    }

    @Test
    fun admob() = runsWith("admob")

    @Test
    fun facebook() = runsWith("facebook")

    @Test
    fun applovin() = runsWith("applovin")
}
