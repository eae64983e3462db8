/*
 * Starts the home screen against TestSupport's local server and checks what arrives. Both list
 * strings must equal the server's data files, the key and policy link must land in the activity's
 * preferences, and tapping the policy entry must open that link. The second test sends the list
 * requests to a path under the server so only the config loads; a server choice is then refused
 * with a toast.
 */
package app.garviza.pro

import android.content.Context
import android.content.Intent
import app.garviza.pro.activities.MainActivity
import app.garviza.pro.data.Constants
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import top.oneconnectapi.app.api.OneConnect

/** The remote config and the two server lists load from the (replacement) services. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    @Before
    fun clearLists() = TestSupport.resetLists()

    @Test
    fun configAndBothListsLoadAndThePolicyLinkOpens() {
        TestSupport.startServer().use {
            val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            TestSupport.waitUntil { Constants.PREMIUM_SERVERS.isNotEmpty() }

            assertEquals(TestSupport.serversDir.resolve("demo-key-0001-free.json").toFile().readText(), Constants.FREE_SERVERS)
            assertEquals(TestSupport.serversDir.resolve("demo-key-0001-pro.json").toFile().readText(), Constants.PREMIUM_SERVERS)
            // getPreferences names the file after the activity's class, so this reads what
            // MainActivity saved.
            val prefs = home.getPreferences(Context.MODE_PRIVATE)
            assertEquals("demo-key-0001", prefs.getString("oneConnectApiKey", null))
            assertEquals("https://example.com/privacy-policy", prefs.getString("privacyPolicyUrl", null))

            home.findViewById<android.view.View>(R.id.navPrivacyPolicyBtn).performClick()
            val opened = shadowOf(home).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("https://example.com/privacy-policy", opened.dataString)
        }
    }

    @Test
    fun listApiErrorLeavesListsUnloadedAndServerChoiceWaits() {
        TestSupport.startServer().use { server ->
            // The config loads, but the list API answers an HTTP error, as for an unknown key.
            OneConnect.baseUrl = server.baseUrl() + "unknown/"
            val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val prefs = home.getPreferences(Context.MODE_PRIVATE)
            // The key shows the config has arrived; the half-second sleep then gives the list
            // request time to fail, since a failure changes nothing that could be polled.
            TestSupport.waitUntil { prefs.getString("oneConnectApiKey", null) != null }
            Thread.sleep(500)

            assertEquals("", Constants.FREE_SERVERS)
            assertEquals("", Constants.PREMIUM_SERVERS)
            home.findViewById<android.view.View>(R.id.chooseServerBtn).performClick()
            assertEquals("Notice!\nLoading servers. Please try again", TestSupport.lastNotice())
            assertEquals(null, shadowOf(home).nextStartedActivity)
        }
    }
}
