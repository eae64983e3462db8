/*
 * Starts the home screen with or without a Countries extra, then drives it two ways. One is
 * answering the VPN consent request that the first connect raises. The other is sending local
 * connectionState broadcasts whose extras carry state, duration and traffic strings. Each step is
 * judged by the text of views read by id. homeController keeps Robolectric's ActivityController so
 * one test can walk the screen through stop and start again, and the lists and ad fields are reset
 * before each test.
 */
package app.garviza.pro

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.garviza.pro.activities.MainActivity
import app.garviza.pro.activities.ServersActivity
import app.garviza.pro.ads.AdsConstant
import app.garviza.pro.helper.ActiveServer
import app.garviza.pro.models.Countries
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Connect, live status and disconnect through the engine stand-in. */
@RunWith(RobolectricTestRunner::class)
class VpnTest {
    /**
     * Used both as the launch extra and as the server handed to ActiveServer.saveServer.
     */
    private val germany = Countries("Germany", "https://example.com/flags/de.png", "client\nremote de1 1194\n", "demo", "pw")

    @Before
    fun reset() {
        TestSupport.loadListsFromData()
        AdsConstant.adType = ""
        AdsConstant.adCounter = 0
    }

    private fun homeWith(server: Countries?) = homeController(server).get()

    private fun homeController(server: Countries?): ActivityController<MainActivity> {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity::class.java)
        // Both extras go together; with null the intent carries neither, as when home opens with
        // no server picked.
        if (server != null) intent.putExtra("serverCountry", server).putExtra("serverType", "Free Server")
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun broadcast(activity: Activity, vararg extras: Pair<String, String>) {
        val intent = Intent("connectionState")
        extras.forEach { intent.putExtra(it.first, it.second) }
        // LocalBroadcastManager delivers on the main looper rather than at once, so the idle after
        // it is what runs the receiver.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
        ShadowLooper.idleMainLooper()
    }

    /** The user's answer to the system's VPN consent screen, which the first connect opens. */
    private fun answerConsent(home: MainActivity, result: Int) {
        // Pops the request the connect started for a result; the result is then fed back as if the
        // consent screen had closed with it.
        val consent = shadowOf(home).nextStartedActivityForResult
        assertEquals(1, consent.requestCode)
        shadowOf(home).receiveResult(consent.intent, result, null)
    }

    @Test
    fun pickedServerConnectsThenDisconnectsOnYes() {
        val home = homeWith(germany)
        assertEquals("Connecting...", text(home, R.id.connectionState))
        assertEquals("Germany", text(home, R.id.selectedServerName))

        answerConsent(home, Activity.RESULT_OK)
        // Advances the clock so the delayed connect steps run; the figures below are what they
        // show 3.5 seconds on.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS)
        assertEquals("Connected", text(home, R.id.connectionState))
        assertEquals("Secure", text(home, R.id.connectionEncryptionStatus))
        assertEquals("Free Server", text(home, R.id.typeOfServer))
        assertEquals("00:00:01", text(home, R.id.connectionDuration))
        assertEquals("0B/s", text(home, R.id.downloadSpeedTxt))

        home.findViewById<android.view.View>(R.id.connectBtn).performClick()
        val question = ShadowDialog.getLatestDialog() as Dialog
        // The dialog's positive button is found by its tag.
        question.window!!.decorView.findViewWithTag<android.view.View>("positive").performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(question.isShowing)
        assertEquals("Disconnected", text(home, R.id.connectionState))
        assertEquals("Notice!\nServer Disconnected", TestSupport.lastNotice())
        // Three more seconds leave the duration at zero, so no timer still counts after
        // disconnect.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("00:00:00", text(home, R.id.connectionDuration))
    }

    @Test
    fun statusFiguresComeFromTheBroadcastsTrafficStrings() {
        val home = homeWith(null)
        // Each traffic string is a total and a speed split by a dash; the screen shows the speed
        // with its space removed: "12.5 kB/s" becomes "12.5kB/s" and "3 kB/s" becomes "3kB/s".
        broadcast(home, "duration" to "00:01:05", "byteIn" to "1.2 MB - 12.5 kB/s", "byteOut" to "300 kB - 3 kB/s")
        assertEquals("12.5kB/s", text(home, R.id.downloadSpeedTxt))
        assertEquals("3kB/s", text(home, R.id.uploadSpeedTxt))
        assertEquals("00:01:05", text(home, R.id.connectionDuration))

        // A state-only broadcast has no traffic strings: the figures stay as they were.
        broadcast(home, "state" to "WAIT")
        assertEquals("Waiting...", text(home, R.id.connectionState))
        assertEquals("12.5kB/s", text(home, R.id.downloadSpeedTxt))
        assertEquals("00:01:05", text(home, R.id.connectionDuration))
    }

    @Test
    fun savedServerShowsOnANewHomeAfterItsFirstBroadcast() {
        val first = homeWith(null)
        broadcast(first, "state" to "AUTH")
        // With nothing saved, an AUTH broadcast leaves the placeholder name.
        assertEquals("Select a server", text(first, R.id.selectedServerName))

        ActiveServer.saveServer(germany, first)
        broadcast(first, "state" to "AUTH")
        // The same broadcast now shows the saved name, so the name is read from the saved server
        // when a broadcast arrives.
        assertEquals("Germany", text(first, R.id.selectedServerName))
    }

    @Test
    fun connectWithoutServerAsksForOneThenOpensTheList() {
        val home = homeWith(null)
        home.findViewById<android.view.View>(R.id.connectBtn).performClick()
        assertEquals("Notice!\nPlease select a server first", TestSupport.lastNotice())
        // The toast comes first; the server list opens only once 4.5 seconds of clock have passed.
        assertEquals(null, shadowOf(home).nextStartedActivity)

        ShadowLooper.idleMainLooper(4500, TimeUnit.MILLISECONDS)
        assertEquals(ServersActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusedConsentSaysPermissionDenied() {
        val home = homeWith(germany)
        answerConsent(home, Activity.RESULT_CANCELED)
        assertEquals("Notice!\nPermission Denied", TestSupport.lastNotice())
        // Three seconds after the refusal the state reads Disconnected.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("Disconnected", text(home, R.id.connectionState))
    }

    @Test
    fun aHomeThatStopsAndStartsAgainKeepsItsConnectionAndHearsOnlyWhileStarted() {
        val controller = homeController(germany)
        val home = controller.get()
        answerConsent(home, Activity.RESULT_OK)
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS)
        assertEquals("Connected", text(home, R.id.connectionState))

        // Away on another screen: no broadcast reaches the stopped home.
        controller.pause().stop()
        broadcast(home, "state" to "WAIT")
        assertEquals("Connected", text(home, R.id.connectionState))

        // Back home: the server it was launched with is not connected a second time.
        controller.start().resume()
        assertEquals("Connected", text(home, R.id.connectionState))
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The duration read 00:00:01 at 3.5 seconds, as in the first test; two more seconds give
        // 00:00:03, so the timer ran on through stop and start.
        assertEquals("00:00:03", text(home, R.id.connectionDuration))
        broadcast(home, "state" to "WAIT")
        // Started again, the home hears broadcasts once more.
        assertEquals("Waiting...", text(home, R.id.connectionState))
    }
}
