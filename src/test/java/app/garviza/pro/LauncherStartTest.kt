/*
 * Walks the launcher path under Robolectric: the package's launch intent starts the splash, then
 * the main looper's clock is advanced. By then the splash must have finished and started the home
 * screen, which is built from that very intent. The first test serves config and lists from
 * TestSupport's local server and polls until the pro list is filled. The second drops the active
 * network and expects a toast and no next screen.
 */
package app.garviza.pro

import android.content.Intent
import android.net.ConnectivityManager
import app.garviza.pro.activities.MainActivity
import app.garviza.pro.activities.SplashActivity
import app.garviza.pro.data.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The README's start: the app as a user opens it from the launcher, with the replacement server
 * standing in for the config file and the server-list API. Prints the texts of each screen reached.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherStartTest {
    @Test
    fun launcherSplashOpensHomeWithTheServerLists() {
        // The lists are static and may still hold another test's values; emptying them makes the
        // wait below prove that this run loaded them.
        TestSupport.resetLists()
        TestSupport.startServer().use {
            val context = RuntimeEnvironment.getApplication()
            // Null when no launcher activity resolves; the !! stops the test here.
            val launch: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
            println("Splash screen: " + TestSupport.texts(splash.get()))
            assertTrue(TestSupport.texts(splash.get()).contains("Garviza.Pro"))

            // Advances the paused main looper's clock by four seconds, so delayed posts due by
            // then run.
            ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS)
            // Pops the first intent the splash started; null would fail on the next line.
            val next = shadowOf(splash.get()).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component!!.className)
            assertTrue(splash.get().isFinishing)

            val home = Robolectric.buildActivity(MainActivity::class.java, next).setup()
            TestSupport.waitUntil { Constants.PREMIUM_SERVERS.isNotEmpty() }
            println("Home screen: " + TestSupport.texts(home.get()))
            println("Servers loaded: free " + Constants.FREE_SERVERS.length + " chars, pro " +
                    Constants.PREMIUM_SERVERS.length + " chars")
            assertTrue(TestSupport.texts(home.get()).contains("Disconnected"))
        }
    }

    @Test
    fun withoutNetworkTheSplashSaysSoAndClosesWithoutOpeningHome() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals("Notice!\nNo Internet Connection", TestSupport.lastNotice())
        ShadowLooper.idleMainLooper(6000, TimeUnit.MILLISECONDS)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        assertTrue(splash.isFinishing)
    }
}
