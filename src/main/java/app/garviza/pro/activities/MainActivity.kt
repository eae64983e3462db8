/*
 * Runs the app's main VPN screen, from loading remote settings to connecting, showing progress and
 * disconnecting. At creation it requests a remote config over Retrofit and stores the OneConnect
 * key and privacy URL in the activity's preferences. A background thread then fills
 * Constants.FREE_SERVERS and Constants.PREMIUM_SERVERS with the fetched server lists. A connect
 * passes through an interstitial-ad counter, the system VPN consent check and OpenVpnApi.startVpn.
 * Progress comes back as local "connectionState" broadcasts, which drive updateUI (the STATUS
 * string and labels) and updateConnectionStatus (speed and duration text). The receiver is
 * registered in onStart and removed in onStop, and the gyroscope observer follows onResume and
 * onPause.
 */
package app.garviza.pro.activities

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.VpnService
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.garviza.pro.R
import app.garviza.pro.ads.AdsConstant
import app.garviza.pro.ads.AdsManager
import app.garviza.pro.api.CallbackConfig
import app.garviza.pro.api.RestAdapter
import app.garviza.pro.data.Constants
import app.garviza.pro.databinding.ActivityMainBinding
import app.garviza.pro.fragments.ProServersFragment
import app.garviza.pro.helper.ActiveServer
import app.garviza.pro.helper.CheckInternetConnection
import app.garviza.pro.models.App
import app.garviza.pro.models.Countries
import app.garviza.pro.utils.Utils

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.example.awesomedialog.AwesomeDialog
import com.example.awesomedialog.background
import com.example.awesomedialog.body
import com.example.awesomedialog.icon
import com.example.awesomedialog.onNegative
import com.example.awesomedialog.onPositive
import com.example.awesomedialog.title
import com.gjiazhe.panoramaimageview.GyroscopeObserver
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.vorlonsoft.android.rate.AppRate
import com.vorlonsoft.android.rate.StoreType

import io.tnine.ratemyapp.RatingDialog

import java.io.IOException
import java.net.Inet4Address
import java.net.NetworkInterface

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import top.oneconnectapi.app.OpenVpnApi
import top.oneconnectapi.app.api.OneConnect
import top.oneconnectapi.app.core.OpenVPNThread

/**
 * Acts as the server fragment's RegionChooserInterface, though onRegionSelected only logs the
 * chosen item.
 */
class MainActivity : AppCompatActivity(), ProServersFragment.RegionChooserInterface {
    private var adType: String? = null
    private lateinit var binding: ActivityMainBinding
    /**
     * Time in milliseconds of the last back press; onBackPressed exits only when the next press
     * comes within 2000 ms of it.
     */
    private var backPressedTime: Long = 0
    private lateinit var activity: Activity
    private var selectedCountry: Countries? = null
    private lateinit var editor: SharedPreferences.Editor
    private lateinit var prefs: SharedPreferences
    /**
     * String copy of the last state passed to updateUI. Its values do not always equal the
     * broadcast names: "AUTH" is stored as "AUTHENTICATION" and "WAIT" as "WAITING".
     * connectDisconnect treats every value except "DISCONNECTED" as an active connection.
     */
    private var STATUS = "DISCONNECTED"
    /**
     * True until the first broadcast manages to restore the saved server into the header.
     */
    private var isFirst = true
    /**
     * onStart runs each time the screen becomes visible. This flag makes the launch extras start a
     * connection at most once per activity instance.
     */
    private var serverExtrasTaken = false
    private var gyroscopeObserver: GyroscopeObserver? = null

    private var app: App? = null
    private var configResponse: CallbackConfig? = null
    private var oneConnectApiKey: String? = null
    private var privacyPolicyUrl: String? = null

    private var callbackConfigCall: Call<CallbackConfig>? = null

    // One request queue serves every IP lookup of this screen; it is stopped at destroy.
    private val queue: RequestQueue by lazy { Volley.newRequestQueue(this) }

    /**
     * Two separate try blocks, so a missing "state" extra (the !! throws and is caught) still lets
     * the duration and byte counts update.
     */
    private var broadcastReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                updateUI(intent.getStringExtra("state")!!)
                Log.v("CHECKSTATE", intent.getStringExtra("state")!!)

                if (isFirst) {
                    //Get Saved Country
                    if (ActiveServer.getSavedServer(activity)!!.country != null) {
                        selectedCountry = (ActiveServer.getSavedServer(activity)!!)
                        updateCurrentVpnServerIcon(selectedCountry!!.flagUrl)
                        binding.selectedServerName.text = selectedCountry!!.country
                    }
                    isFirst = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // Missing extras fall back to defaults. A byte value of " " holds no "-", so
                // parsing in updateConnectionStatus throws and the catch below leaves the old
                // speed texts showing.
                val duration = intent.getStringExtra("duration") ?: "00:00:00"
                val lastPacketReceive = intent.getStringExtra("lastPacketReceive") ?: "0"
                val byteIn = intent.getStringExtra("byteIn") ?: " "
                val byteOut = intent.getStringExtra("byteOut") ?: " "
                updateConnectionStatus(duration, lastPacketReceive, byteIn, byteOut)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * binding and activity must be set before contentViews and appDrawer, since both read them at
     * once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set Status Bar Color
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = resources.getColor(R.color.background_color)
        }

        // Init View Binding
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.appDrawerLayout)

        activity = this

        contentViews()
        appDrawer()
    }

    private fun contentViews() {
        // Init Pref and Editor
        editor = activity.getPreferences(MODE_PRIVATE).edit()
        editor.putString("adType", adTypeStr)
        editor.apply()
        prefs = getPreferences(MODE_PRIVATE)
        adType = prefs.getString("adType", "").toString()

        AdsManager.loadBanner(this, binding.container.bannerContainer)

        // Request Config
        requestConfig()

        // Set Header Text Custom Color
        val builder = SpannableStringBuilder()
        // Builds the header as two coloured spans: "Garviza" in white followed by ".Pro" in the
        // text colour.
        val nameSpannable = SpannableString("Garviza")
        nameSpannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.white)),
            0,
            nameSpannable.length,
            0
        )
        builder.append(nameSpannable)

        val suffixSpannable = SpannableString(".Pro")
        suffixSpannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.text_color)),
            0,
            suffixSpannable.length,
            0
        )
        builder.append(suffixSpannable)
        binding.headerTitle.setText(builder, TextView.BufferType.SPANNABLE)

        /* App Menu Button */
        binding.appMenuBtn.setOnClickListener {
            openAppDrawer()
        }

        /* In App Purchases Button */
        binding.premiumBtn.setOnClickListener {
            startActivity(Intent(activity, PremiumActivity::class.java))
        }

        // The pulse animation stays hidden until updateUI reports "CONNECTED" or "USERPAUSE".
        binding.pulseLottieView.visibility = View.INVISIBLE

        binding.connectBtn.setOnClickListener {
            connectDisconnect()
        }

        //Get IP
        showIP()

        /* Server Selection */
        binding.chooseServerBtn.setOnClickListener {
            // Only an exact "CONNECTED" blocks changing server. During "LOAD", "WAITING" or
            // similar states the list still opens.
            if (STATUS == "CONNECTED") {
                Utils.customAlerter(
                    activity,
                    "Notice!",
                    "In order to change the server, please disconnect the VPN first"
                )
            } else {
                // Servers count as not loaded while FREE_SERVERS still equals "server" or
                // PREMIUM_SERVERS is empty. displayApiResults replaces both values.
                if (Constants.FREE_SERVERS == "server" || Constants.PREMIUM_SERVERS == "") {
                    Utils.customAlerter(
                        activity,
                        "Notice!",
                        "Loading servers. Please try again"
                    )
                } else {
                    val intent = Intent(this, ServersActivity::class.java)
                    startActivity(intent)
                }
            }
        }

        /* Panoramic Effect */
        gyroscopeObserver = GyroscopeObserver()
        // Set the maximum radian the device should rotate to show image's bounds.
        gyroscopeObserver!!.setMaxRotateRadian(Math.PI / 2)

        // Associate the GyroscopeObserver with the PanoramaImageView.
        binding.panoramaImageView.setGyroscopeObserver(gyroscopeObserver)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so broadcasts sent while the screen is stopped do
        // not reach this screen.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver!!, IntentFilter("connectionState"))

        // This runs on the first onStart while the launching intent carries a serverType of "Free
        // Server" or "Pro Server", and it starts a connection to the passed serverCountry.
        if (intent.extras != null && !serverExtrasTaken) {
            val serverType = intent.extras!!.getString("serverType")
            if (serverType == "Free Server" || serverType == "Pro Server") {
                serverExtrasTaken = true
                if (intent.extras != null) {
                    // The parcel may hold no country. In that case prepareVpn shows "Please select
                    // a server first" rather than connecting.
                    selectedCountry = intent.extras!!.getParcelable("serverCountry")
                    // Shows "Connecting..." before the internet check, so the label changes even
                    // when the check then fails.
                    updateUI("LOAD")

                    // Check internet
                    if (!CheckInternetConnection.netCheck(applicationContext)) {
                        Utils.customAlerter(activity, "Notice!", "No Internet Connection")
                    } else {
                        connectAndSecure()
                    }

                } else {
                    if (selectedCountry != null) {
                        updateUI("CONNECTED")
                        updateCurrentVpnServerIcon(selectedCountry!!.flagUrl)
                        binding.selectedServerName.text = selectedCountry!!.country
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Start listening for sensor event on resume
        gyroscopeObserver!!.register(this)
    }

    override fun onPause() {
        super.onPause()
        // Stop listening for sensor event on pause
        gyroscopeObserver!!.unregister()
    }

    /**
     * Custom Methods
     */

    private fun appDrawer() {
        binding.appDrawerLayout.setViewScale(GravityCompat.START, 0.9f) //set height scale for main view (0f to 1f)
        binding.appDrawerLayout.setViewElevation(GravityCompat.START, 30f) //set main view elevation when drawer open (dimension)
        binding.appDrawerLayout.setViewScrimColor(
            GravityCompat.START,
            ContextCompat.getColor(
                this,
                R.color.primary
            )
        ) //set drawer overlay color (color)
        binding.appDrawerLayout.setDrawerElevation(30F) //set drawer elevation (dimension)
        binding.appDrawerLayout.setRadius(GravityCompat.START, 25F) //set start container's corner radius (dimension)
        binding.appDrawerLayout.setViewRotation(GravityCompat.START, 0f) //set rotation for main view
        // Starts with the drawer closed. The listener below reacts to no drawer events.
        binding.appDrawerLayout.closeDrawer(GravityCompat.START)
        binding.appDrawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
        // Wires the menu items, except the privacy policy item, which displayApiResults wires only
        // after the config arrives.
        initAppDrawer()
    }

    private fun closeAppDrawer() {
        binding.appDrawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun openAppDrawer() {
        binding.appDrawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * Each menu action closes the drawer first. Home does nothing else, since this screen is home.
     */
    private fun initAppDrawer() {
        binding.navMenuDrawer.navAboutBtn.setOnClickListener {
            closeAppDrawer()
            startActivity(Intent(activity, AboutActivity::class.java))
        }

        binding.navMenuDrawer.navHomeBtn.setOnClickListener {
            closeAppDrawer()
        }

        binding.navMenuDrawer.navInAppPurchasesBtn.setOnClickListener {
            closeAppDrawer()
            startActivity(Intent(activity, PremiumActivity::class.java))
        }

        binding.navMenuDrawer.navShareBtn.setOnClickListener {
            closeAppDrawer()
            val appName = resources.getString(R.string.app_name)
            Utils.shareApp(activity, appName)
        }

        binding.navMenuDrawer.navRateBtn.setOnClickListener {
            closeAppDrawer()
            Utils.rateApp(activity)
        }

        binding.navMenuDrawer.navMoreBtn.setOnClickListener {
            closeAppDrawer()
            Utils.moreApps(activity)
        }

        // The rating dialog is set up and asked to show each time the screen is created.
        RatingDialog.getInstance()
            .setPeriodicCount(1)
            .setBackgroundColor(R.color.white)
            .setIcon(R.drawable.ic_dialog_logo)
            .setCancelTextColor(R.color.text_color)
            .setMessageTextColor(R.color.background_color)
            .setCancelTextBackground(R.color.white)
            .setMessageText("Loved Rating App? Please rate us")
            .initDialog(this, this)
            .showDialog()


        // monitor() records this launch against the thresholds set here. These are zero install
        // days and three launches, with reminders after two days or two launches.
        AppRate.with(this)
            .setStoreType(StoreType.GOOGLEPLAY)
            .setInstallDays(0).setLaunchTimes(3).setRemindInterval(2)
            .setRemindLaunchTimes(2).setShowLaterButton(true).setDebug(false)
            .setOnClickButtonListener { which ->
                Log.d(
                    MainActivity::class.java.name,
                    which.toString()
                )
            }.monitor()

        // The store type was set to GOOGLEPLAY just above, so the first branch runs. The prompt is
        // skipped when Play services are missing from the device.
        if (AppRate.with(this).storeType === StoreType.GOOGLEPLAY) { //Check that Google Play Services are not missing
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) != ConnectionResult.SERVICE_MISSING) {
                AppRate.showRateDialogIfMeetsConditions(this)
            }
        } else {
             AppRate.showRateDialogIfMeetsConditions(this)
        }

    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the queue's dispatcher threads, so queued IP lookups are not processed after the
        // screen is destroyed.
        queue.stop()
    }

    /**
     * Counts each connect attempt. With adDisplayCounter at 3, attempts one and two go straight to
     * prepareVpn. The third shows an interstitial first and resets the counter to 0 in its
     * callback, then connects.
     */
    private fun connectAndSecure() {
        AdsConstant.adCounter++
        if (AdsConstant.adCounter == AdsConstant.adDisplayCounter) {
            AdsManager.showInterstitial(this) {
                AdsConstant.adCounter=0
                prepareVpn()
            }
        } else {
            prepareVpn()
        }
    }

    /**
     * VpnService.prepare returns an Intent when the user must still grant VPN consent, and null
     * when consent already exists. The consent result comes back in onActivityResult with request
     * code 1.
     */
    private fun prepareVpn() {
        if (selectedCountry!= null) {
            updateCurrentVpnServerIcon(selectedCountry!!.flagUrl)
            binding.selectedServerName.text = selectedCountry!!.country
        }

        if (!CheckInternetConnection.netCheck(applicationContext)) {
            Utils.customAlerter(activity, "Notice!", "No Internet Connection")
        } else {
            if (selectedCountry != null) {
                val consentIntent = VpnService.prepare(this)

                Log.v("CHECKSTATE", "start")
                if (consentIntent != null)
                    startActivityForResult(consentIntent, 1)
                else
                    startVpn()
            } else {
                Utils.customAlerter(activity, "Notice!", "Please select a server first")

                // Open server list after a delay
                Handler(Looper.myLooper()!!).postDelayed(
                    {
                        if (Constants.FREE_SERVERS == "server" || Constants.PREMIUM_SERVERS == "") {
                            Utils.customAlerter(
                                activity,
                                "Notice!",
                                "Loading servers. Please try again"
                            )
                        } else {
                            val intent = Intent(activity, ServersActivity::class.java)
                            startActivity(intent)
                        }
                    }, 4500
                )
            }
        }
    }

    /**
     * Saves the server before starting the tunnel. The receiver reads it back through
     * ActiveServer.getSavedServer on its first broadcast. Only RemoteException is caught here.
     */
    private fun startVpn() {
        try {
            ActiveServer.saveServer(selectedCountry, activity)
            OpenVpnApi.startVpn(
                activity, selectedCountry!!.ovpn, selectedCountry!!.country,
                selectedCountry!!.ovpnUserName, selectedCountry!!.ovpnUserPassword
            )
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    private fun stopVpn() {
        disconnectFromVpn()
        // Forces STATUS to "DISCONNECTED" even if disconnectFromVpn threw before its own updateUI
        // call ran.
        STATUS = "DISCONNECTED"
        binding.downloadSpeedTxt.text = "0 kB/s"
        binding.uploadSpeedTxt.text = "0 kB/s"

        Utils.customAlerter(activity, "Notice!", "Server Disconnected")
    }

    private fun disconnectFromVpn() {
        try {
            OpenVPNThread.stop()
            updateUI("DISCONNECTED")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any state other than "DISCONNECTED" counts as an active connection, including "LOAD" and
     * "WAITING", and asks whether to cancel. Otherwise the button checks the network and then the
     * chosen server.
     */
    private fun connectDisconnect() {
        if (STATUS != "DISCONNECTED") {
            disconnectAlert()
        } else {
            if (!CheckInternetConnection.netCheck(applicationContext)) {
                Utils.customAlerter(activity, "Notice!", "No Internet Connection")
            } else {
                checkSelectedCountry()
            }
        }
    }

    /**
     * The service replies with the public address plus a newline, which is stripped. On error, the
     * first non-loopback IPv4 address of a local network interface is shown instead.
     */
    private fun showIP() {
        val url = "https://checkip.amazonaws.com/"
        val stringRequest = StringRequest(Request.Method.GET, url,
            { response ->
                val ip = response.replace("\n", "")
                binding.serverIPAddressStatus.text = "Your IP address"
                binding.serverIPAddress.text = ip
            },
            { error ->
                Log.d("IP ERROR: ", error.message.toString())
                binding.serverIPAddressStatus.text = "Your IP address"
                binding.serverIPAddress.text = ipv4HostAddress
            })
        queue.add(stringRequest)
    }

    /**
     * Maps each broadcast state to STATUS and the labels. A state not listed here changes nothing.
     */
    private fun updateUI(connState: String) {
        when (connState) {
            "CONNECTED" -> {
                STATUS = "CONNECTED"
                binding.connectionState.text = "Connected"
                binding.connectionEncryptionStatus.text = "Secure"
                binding.pulseLottieView.visibility = View.VISIBLE
                // Shows the serverType extra of the launching intent. This is blank when that
                // extra is absent.
                if (intent.extras != null) {
                    binding.typeOfServer.text = intent.extras!!.getString("serverType")
                }
                // Refreshes the address after connecting, so it shows the address seen through the
                // tunnel.
                showIP()
            }

            "RECONNECTING" -> {
                STATUS = "RECONNECTING"
                binding.connectionState.text = "Reconnecting"
            }

            "USERPAUSE" -> {
                // A user pause counts as disconnected, so the button starts a new connection. The
                // pulse stays visible but frozen.
                STATUS = "DISCONNECTED"
                binding.pulseLottieView.visibility = View.VISIBLE
                binding.pulseLottieView.pauseAnimation()
                binding.downloadSpeedTxt.text = "0 kB/s"
                binding.uploadSpeedTxt.text = "0 kB/s"
                binding.connectionState.text = "Paused"
                binding.connectionEncryptionStatus.text = "Not Secure"
                if (intent.extras != null) {
                    binding.typeOfServer.text = intent.extras!!.getString("serverType")
                }
            }

            "NONETWORK" -> {
                STATUS = "DISCONNECTED"
                binding.pulseLottieView.visibility = View.INVISIBLE
                binding.connectionDuration.text = "00:00:00"
                binding.downloadSpeedTxt.text = "0 kB/s"
                binding.uploadSpeedTxt.text = "0 kB/s"
                binding.connectionState.text = "Disconnected"
                binding.connectionEncryptionStatus.text = "Not Secure"
                binding.typeOfServer.text = "-"
                Log.d("TAG", "No Network")
            }

            "GET_CONFIG" -> {
                // "GET_CONFIG" and "ASSIGN_IP" only update STATUS and log, so the label keeps its
                // previous text.
                STATUS = "GET_CONFIG"
                Log.d("TAG", "Getting Configuration")
            }

            "ASSIGN_IP" -> {
                STATUS = "ASSIGN_IP"
                Log.d("TAG", "Assigning IP")
            }

            "AUTH" -> {
                STATUS = "AUTHENTICATION"
                binding.connectionState.text = "Authenticating"
            }

            "LOAD" -> {
                STATUS = "LOAD"
                binding.connectionState.text = "Connecting..."
            }

            "WAIT" -> {
                STATUS = "WAITING"
                binding.connectionState.text = "Waiting..."
            }

            "DISCONNECTED" -> {
                STATUS = "DISCONNECTED"
                binding.pulseLottieView.visibility = View.INVISIBLE
                binding.connectionDuration.text = "00:00:00"
                binding.downloadSpeedTxt.text = "0 kB/s"
                binding.uploadSpeedTxt.text = "0 kB/s"
                binding.connectionState.text = "Disconnected"
                binding.connectionEncryptionStatus.text = "Not Secure"
                binding.typeOfServer.text = "-"
                showIP()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Request code 11 only adds a notice. The result check below still runs for it.
        if (requestCode == 11) {
            Utils.customAlerter(activity, "Notice!", "Start Download")
            if (resultCode != Activity.RESULT_OK) {
                Log.d("Update", "Update failed" + resultCode)
            }
        }
        // Any RESULT_OK starts the VPN whatever the request code, including the VPN consent
        // request (code 1) sent from prepareVpn. Any other result shows "Permission Denied" and
        // resets the display, so the button offers a connect again.
        if (resultCode == RESULT_OK)
            startVpn()
        else {
            updateUI("DISCONNECTED")
            Utils.customAlerter(activity, "Notice!", "Permission Denied")
        }
    }

    // Update Current VPN Country Icon
    fun updateCurrentVpnServerIcon(serverIcon: String?) {
        // Glide loads the flag image from the given URL into the header flag view, off the main
        // thread.
        Glide.with(this).load(serverIcon).into(binding.countryFlag)
    }

    /**
     * With no server chosen, resets the display and sends the user to the server list after 4500
     * ms. Otherwise it starts the connect and then shows "Connecting...", which later broadcasts
     * replace.
     */
    private fun checkSelectedCountry() {
        if (selectedCountry == null) {
            updateUI("DISCONNECTED")
            Utils.customAlerter(activity, "Notice!", "Please select a server first")

            // Open server list after a delay
            Handler().postDelayed(
                {
                    if (Constants.FREE_SERVERS == "server" || Constants.PREMIUM_SERVERS == "") {
                        Utils.customAlerter(
                            activity,
                            "Notice!",
                            "Loading servers. Please try again"
                        )
                    } else {
                        val intent = Intent(activity, ServersActivity::class.java)
                        startActivity(intent)
                    }
                },
                4500
            )
        } else {
            connectAndSecure()
            updateUI("LOAD")
        }
    }

    /**
     * Confirming the dialog calls stopVpn, which stops the tunnel and resets the speed labels.
     */
    private fun disconnectAlert() {
        AwesomeDialog.build(activity)
            .title(
                resources.getString(R.string.app_name),
                titleColor = ContextCompat.getColor(activity, R.color.white)
            )
            .body(
                "Would you like to cancel the current VPN Connection?",
                color = ContextCompat.getColor(activity, R.color.white)
            )
            .icon(R.drawable.ic_exit)
            .background(R.drawable.rounded_bg)
            .onPositive("Yes", R.drawable.rounded_bg_white, ContextCompat.getColor(activity, R.color.text_color)) {
                // Disable VPN
                stopVpn()
            }
            .onNegative("No", R.drawable.rounded_bg_white, ContextCompat.getColor(activity, R.color.text_color)) {
                AwesomeDialog.build(activity).dismiss()
            }
    }

    /**
     * Expects each byte string to hold a "-" followed by a space, a number, a space and a unit.
     * For byteIn "X- 12.5 kB/s", split("-")[1] gives " 12.5 kB/s", and split(" ") gives ["",
     * "12.5", "kB/s"], so the label reads "12.5kB/s". A string without these parts throws
     * IndexOutOfBoundsException, which the receiver catches.
     */
    private fun updateConnectionStatus(
        duration: String,
        lastPacketReceive: String,
        byteIn: String,
        byteOut: String
    ) {
        Log.d("TAG", lastPacketReceive)
        val byteInVal = byteIn.split("-")[1]
        val byteOutVal = byteOut.split("-")[1]
        val upload = byteOutVal.split(" ")[1]
        val uploadType = byteOutVal.split(" ")[2]
        val download = byteInVal.split(" ")[1]
        val downloadType = byteInVal.split(" ")[2]
        binding.downloadSpeedTxt.text = "$download$downloadType"
        binding.uploadSpeedTxt.text = "$upload$uploadType"
        binding.connectionDuration.text = duration
    }

    // Get IP
    private val ipv4HostAddress: String
        get() {
            NetworkInterface.getNetworkInterfaces()?.toList()?.map { networkInterface ->
                networkInterface.inetAddresses?.toList()?.find {
                    !it.isLoopbackAddress && it is Inet4Address
                }?.let { return it.hostAddress }
            }
            return ""
        }


    /**
     * Inherited Methods
     */

    override fun onRegionSelected(item: Countries) {
        Log.d("TAG", item.toString())
    }

    // Request Config API Key from Google Drive
    private fun requestConfig() {
        callbackConfigCall = RestAdapter.createApiGoogleDrive().getDriveJsonFileId("YOUR_DRIVE_CONFIG_FILE_ID")
        Log.d("TAG", "Request API from Google Drive")

        callbackConfigCall!!.enqueue(object : Callback<CallbackConfig> {
            override fun onResponse(call: Call<CallbackConfig>, response: Response<CallbackConfig>) {
                configResponse = response.body()
                displayApiResults(configResponse)
            }

            override fun onFailure(call: Call<CallbackConfig>, t: Throwable) {
                Log.e("TAG", "initialize failed")
            }
        })
    }

    /**
     * Stores the key through the editor, then the background thread reads it back from prefs.
     * apply() updates the in-memory preferences at once, so the read sees the new key. The server
     * lists are assigned to Constants from that background thread.
     */
    private fun displayApiResults(resp: CallbackConfig?) {
        if (resp != null) {
            app = resp.app
            oneConnectApiKey = app!!.one_connect_api_key
            privacyPolicyUrl = app!!.privacy_policy_url

            // Init Pref and Editor
            editor = activity.getPreferences(MODE_PRIVATE).edit()
            editor.putString("oneConnectApiKey", oneConnectApiKey)
            editor.putString("privacyPolicyUrl", privacyPolicyUrl)
            editor.apply()

            Thread(Runnable {
                try {
                    // Fetch Servers
                    val connect = OneConnect()
                    connect.initialize(activity, prefs.getString("oneConnectApiKey", "").toString())
                    try {
                        Constants.FREE_SERVERS = connect.fetch(true)
                        Constants.PREMIUM_SERVERS = connect.fetch(false)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }).start()

            // Wired only here, so the privacy policy item does nothing until a config response has
            // arrived.
            binding.navMenuDrawer.navPrivacyPolicyBtn.setOnClickListener {
                closeAppDrawer()
                Utils.openUrl(activity, prefs.getString("privacyPolicyUrl", "").toString())
            }
        }
    }

    /**
     * A press closes the drawer if it is open. Otherwise two presses within 2000 ms exit: a press
     * at 10000 ms shows the notice, and one at 11500 ms exits, because 12000 > 11500. The time is
     * recorded on every press, including one that closes the drawer.
     */
    override fun onBackPressed() {
        if (binding.appDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeAppDrawer()
        } else {
            if (backPressedTime + 2000 > System.currentTimeMillis()) {
                finishAffinity()
            } else {
                Utils.customAlerter(
                    activity,
                    "Notice!",
                    "Please click BACK again to exit"
                )
            }
        }
        backPressedTime = System.currentTimeMillis()
    }

    companion object {
        /**
         * Shared value copied into preferences by contentViews. It has to be set before this
         * screen is created to take effect.
         */
        var adTypeStr: String? = null
    }
}
