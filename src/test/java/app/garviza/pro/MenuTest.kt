/*
 * Checks the home screen's menu views and back key, plus the About screen. home() builds a
 * MainActivity through resume. tap() clicks a view by id and pops the intent that click started
 * from Robolectric's record, so each check sees only its own tap's intent, or null when the tap
 * started nothing. settle() advances the looper and steps the drawer by hand, before each drawer
 * state is checked.
 */
package app.garviza.pro

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.garviza.pro.activities.AboutActivity
import app.garviza.pro.activities.MainActivity
import app.garviza.pro.activities.PremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The drawer menu, the About screen, the rating prompt and the back key. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun tap(home: MainActivity, id: Int): Intent? {
        home.findViewById<View>(id).performClick()
        return shadowOf(home).nextStartedActivity
    }

    /** Lets the drawer's slide finish; nothing draws here, so its scroller is stepped by hand. */
    private fun settle(drawer: DrawerLayout) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // computeScroll is normally driven by drawing; with the clock a second on, it moves the
        // drawer's scroller to its current position, and the idle after runs whatever that posts.
        drawer.computeScroll()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun eachMenuEntryDoesItsJob() {
        val home = home()
        // The home screen shows a rating dialog by the time it resumes; the cast fails the test if
        // no dialog was shown.
        val rating = ShadowDialog.getLatestDialog() as Dialog
        assertTrue(rating.isShowing)
        assertTrue(TestSupport.texts(home).isNotEmpty())

        assertEquals(AboutActivity::class.java.name, tap(home, R.id.navAboutBtn)!!.component!!.className)
        assertEquals(PremiumActivity::class.java.name, tap(home, R.id.navInAppPurchasesBtn)!!.component!!.className)
        assertEquals(PremiumActivity::class.java.name, tap(home, R.id.premiumBtn)!!.component!!.className)

        val share = tap(home, R.id.navShareBtn)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The chooser wraps the send intent in EXTRA_INTENT; only the ending of the shared text is
        // checked.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=app.garviza.pro"))

        val rate = tap(home, R.id.navRateBtn)!!
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("https://play.google.com/store/apps/details?id=app.garviza.pro", rate.dataString)
        assertEquals("https://play.google.com/store/apps/developer?id=Garviza", tap(home, R.id.navMoreBtn)!!.dataString)

        val drawer = home.findViewById<DrawerLayout>(R.id.appDrawerLayout)
        home.findViewById<View>(R.id.appMenuBtn).performClick()
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // Tapping Home starts nothing, yet the next settle must show the drawer closed.
        assertEquals(null, tap(home, R.id.navHomeBtn))
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun aboutScreenShowsTheVersionAndGoesBack() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("6.0.0", about.findViewById<TextView>(R.id.appVersion).text.toString())
        assertTrue(TestSupport.texts(about).containsAll(listOf("Garviza Pro", "Garviza", "support@example.com")))
        about.findViewById<View>(R.id.backBtn).performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun backClosesTheDrawerElseTwiceWithinTwoSecondsExits() {
        val drawerHome = home()
        val drawer = drawerHome.findViewById<DrawerLayout>(R.id.appDrawerLayout)
        drawer.openDrawer(GravityCompat.START)
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // With the drawer open, back closes it and the activity keeps running.
        drawerHome.onBackPressed()
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(drawerHome.isFinishing)

        // A new home screen, so the back press above does not count toward the two.
        val home = home()
        home.onBackPressed()
        assertEquals("Notice!\nPlease click BACK again to exit", TestSupport.lastNotice())
        assertFalse(home.isFinishing)
        // No clock moves between the presses, so this second one falls inside the two seconds and
        // finishes the screen.
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }
}
