/*
 * Holds the free and premium server lists as raw JSON text in one process-wide singleton. The list
 * fragments read this text through the getters, and both lists stay empty until a setter fills
 * them.
 */
package app.garviza.pro.data

object Constants {
    const val SPLASH_SCREEN_TIMEOUT = "4000"
    @JvmField var PREMIUM_SERVERS = ""
    @JvmField var FREE_SERVERS = ""
    const val GOOGLE_DRIVE_JSON_FILE_ID = "YOUR_GOOGLE_DRIVE_FILE_ID"
    fun getFREE_SERVERS(): String {
        return FREE_SERVERS
    }

    fun setFREE_SERVERS(FREE_SERVERS: String) {
        Constants.FREE_SERVERS = FREE_SERVERS
    }

    fun getPREMIUM_SERVERS(): String {
        return PREMIUM_SERVERS
    }

    fun setPREMIUM_SERVERS(PREMIUM_SERVERS: String) {
        Constants.PREMIUM_SERVERS = PREMIUM_SERVERS
    }
}
