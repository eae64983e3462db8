package app.garviza.pro

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.garviza.pro.api.RestAdapter
import app.garviza.pro.data.Constants
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import replacement.ReplacementServer
import top.oneconnectapi.app.api.OneConnect
import java.nio.file.Paths

/** Shared steps of the tests: the replacement server, waiting on the main looper, reading a screen. */
object TestSupport {
    val serversDir = Paths.get("stubs/replacement/data/servers")

    /** Starts the replacement server on a free loopback port and points both settings at it. */
    fun startServer(): ReplacementServer {
        val server = ReplacementServer(Paths.get("stubs/replacement/data"), 0)
        RestAdapter.googleDriveBaseUrl = server.baseUrl()
        OneConnect.baseUrl = server.baseUrl()
        return server
    }

    fun resetLists() {
        Constants.FREE_SERVERS = ""
        Constants.PREMIUM_SERVERS = ""
    }

    /** The data file's lists, as the server-list API hands them over. */
    fun loadListsFromData() {
        Constants.FREE_SERVERS = serversDir.resolve("demo-key-0001-free.json").toFile().readText()
        Constants.PREMIUM_SERVERS = serversDir.resolve("demo-key-0001-pro.json").toFile().readText()
    }

    /** Runs the main looper until the condition holds, while background threads do their work. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    fun lastNotice(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The texts a screen shows, in layout order. */
    fun texts(activity: Activity): List<String> {
        val found = ArrayList<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) found.add(view.text.toString().replace("\n", " "))
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }
}
