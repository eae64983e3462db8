/*
 * Fills both static lists from the data files, clears the ad type and pick counter, and opens the
 * server screen with its two tabs. list() finds a tab's fragment and lays out its RecyclerView by
 * hand so rows exist to click. pick() clicks one, and assertOpensHome checks the home intent it
 * started: class, picked country and server type. The last tests feed broken list strings and
 * count the rows each tab keeps.
 */
package app.garviza.pro

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.garviza.pro.activities.MainActivity
import app.garviza.pro.activities.ServersActivity
import app.garviza.pro.ads.AdsConstant
import app.garviza.pro.data.Constants
import app.garviza.pro.fragments.FreeServersFragment
import app.garviza.pro.fragments.ProServersFragment
import app.garviza.pro.models.Countries
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The server list screen with its Free and Pro tabs; a pick goes back home. */
@RunWith(RobolectricTestRunner::class)
class ServersTest {
    @Before
    fun reset() {
        TestSupport.loadListsFromData()
        AdsConstant.adType = ""
        AdsConstant.adCounter = 0
    }

    private fun open() = Robolectric.buildActivity(ServersActivity::class.java).setup().get()

    private fun list(activity: ServersActivity, page: Class<*>): RecyclerView {
        // first throws when no fragment of that class is attached yet, which is why the Pro tab is
        // selected and the looper idled before its list is read.
        val fragment = activity.supportFragmentManager.fragments.first { page.isInstance(it) }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.serversRecyclerView)
        // Nothing draws here, so without measure and layout the list has no view holders and
        // findViewHolderForAdapterPosition returns null; a 1000 by 2000 box leaves room for the
        // rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list
    }

    private fun pick(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    private fun assertOpensHome(intent: Intent, server: String, type: String) {
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals(server, intent.getParcelableExtra<Countries>("serverCountry")!!.country)
        assertEquals(type, intent.getStringExtra("serverType"))
    }

    @Test
    fun aPickOnEachTabOpensHomeWithThatServer() {
        val activity = open()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals("Free", tabs.getTabAt(0)!!.text)
        assertEquals("Pro", tabs.getTabAt(1)!!.text)

        val free = list(activity, FreeServersFragment::class.java)
        assertEquals(2, free.adapter!!.itemCount)
        pick(free, 1)
        assertOpensHome(shadowOf(activity).nextStartedActivity, "Netherlands", "Free Server")

        tabs.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        val pro = list(activity, ProServersFragment::class.java)
        assertEquals(2, pro.adapter!!.itemCount)
        pick(pro, 0)
        assertOpensHome(shadowOf(activity).nextStartedActivity, "United States", "Pro Server")
    }

    @Test
    fun theCountedPickStillGoesHomeWithoutAnAdNetwork() {
        val activity = open()
        val free = list(activity, FreeServersFragment::class.java)
        // Two picks of Germany and one of the Netherlands must each still open home with no ad
        // type set; afterwards the counter reads 1.
        for (expected in listOf("Germany", "Germany", "Netherlands")) {
            pick(free, if (expected == "Germany") 0 else 1)
            assertOpensHome(shadowOf(activity).nextStartedActivity, expected, "Free Server")
        }
        assertEquals(1, AdsConstant.adCounter)

        // Set to 1 so the next pick is the one that brings it back to 0, and home must still open.
        AdsConstant.adCounter = 1
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        pick(list(activity, ProServersFragment::class.java), 1)
        assertOpensHome(shadowOf(activity).nextStartedActivity, "Japan", "Pro Server")
        assertEquals(0, AdsConstant.adCounter)
    }

    @Test
    fun aMalformedListShowsAnEmptyTab() {
        // Unterminated JSON: the tab shows no rows instead of failing.
        Constants.FREE_SERVERS = "{\"serverName\": \"not a list\""
        val activity = open()
        assertEquals(0, list(activity, FreeServersFragment::class.java).adapter!!.itemCount)
    }

    @Test
    fun aListEntryThatIsNoServerEndsEachTabsListThere() {
        // Kotlin's replaceFirst with String arguments matches literally, so the bracket needs no
        // escape; a number before the first server leaves the Free tab with 0 rows.
        Constants.FREE_SERVERS = Constants.FREE_SERVERS.replaceFirst("[", "[5, ")
        // A bare string after the first server: the Pro tab keeps only the one entry before it.
        Constants.PREMIUM_SERVERS = Constants.PREMIUM_SERVERS.replaceFirst("},", "}, \"Japan\",")
        val activity = open()
        assertEquals(0, list(activity, FreeServersFragment::class.java).adapter!!.itemCount)
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        assertEquals(1, list(activity, ProServersFragment::class.java).adapter!!.itemCount)
    }
}
