package app.garviza.pro.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.garviza.pro.R
import app.garviza.pro.ads.AdsManager
import app.garviza.pro.data.Constants
import app.garviza.pro.databinding.ActivitySplashBinding
import app.garviza.pro.helper.CheckInternetConnection
import app.garviza.pro.utils.Utils
import com.gjiazhe.panoramaimageview.GyroscopeObserver

class SplashActivity : AppCompatActivity() {

    private lateinit var activity: SplashActivity
    private lateinit var binding: ActivitySplashBinding
    private lateinit var gyroscopeObserver: GyroscopeObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Kept as a field so the ad loaders and the Intent get this activity as their context.
        activity = this
        AdsManager.initSDK(activity)
        //LOAD All ADS
        AdsManager.loadInterstitial(activity)
        // Both ads start loading before the splash timer, so they have time to be ready when the
        // server lists later show them.
        AdsManager.loadRewarded(activity)
        // INFLATE AND CONTENT ON VIEWS
        contentViews()
    }

    /*INFLATE CONTENT ON VIEWS*/
    private fun contentViews() {
        // With no connection, an alert shows and the activity closes after 6000 ms without opening
        // MainActivity. Otherwise MainActivity opens after 4000 ms. The title and animation setup
        // below runs in both cases.
        if (!CheckInternetConnection.netCheck(applicationContext))
        {
            Utils.customAlerter(activity, "Notice!", "No Internet Connection");
            Handler().postDelayed(Runnable { // This method will be executed once the timer is over
                // close this activity
                finish()
            }, 6000)
        } else {
            goToMainScreen()
        }
        //PRO APP TITLE
        val appName = SpannableStringBuilder()
        val nameSpannable = SpannableString("Garviza")
        // The end index is the length of "Garviza", so white covers the whole word.
        nameSpannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.white)),
            0,
            nameSpannable.length,
            0
        )
        appName.append(nameSpannable)
        val suffixSpannable = SpannableString(".Pro")
        // End index 4 is the length of ".Pro".
        suffixSpannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.text_color)),
            0,
            4,
            0
        )
        appName.append(suffixSpannable)
        binding.appNameSplash.setText(appName, TextView.BufferType.SPANNABLE)
        // APP TITLE ANIMATION
        binding.appNameSplash.alpha = 0f
        // This runs from onCreate before layout, so height is still 0 and the translation target
        // is 0. Only the fade from alpha 0 to 1 is visible.
        binding.appNameSplash.animate().translationY(binding.appNameSplash.height.toFloat())
            .alpha(1.0f).setDuration(1000).startDelay = 1000
        binding.appNameSplash.animate().translationY(binding.appNameSplash.height.toFloat())
            .alpha(1.0f).setDuration(1200).startDelay = 1500
        //COMPANY TAG
        binding.companyName.alpha = 0f
        binding.companyName.animate().translationY(binding.companyName.height.toFloat())
            .alpha(1.0f).setDuration(1000).startDelay = 1000
        binding.companyName.animate().translationY(binding.companyName.height.toFloat())
            .alpha(1.0f).setDuration(1200).startDelay = 1500
        //LOADER ANIMATION
        binding.appLoader.alpha = 0f
        binding.appLoader.animate().translationY(binding.appLoader.height.toFloat())
            .alpha(1.0f).setDuration(1000).startDelay = 1000
        binding.appLoader.animate().translationY(binding.appLoader.height.toFloat())
            .alpha(1.0f).setDuration(1200).startDelay = 1500
        //PANORAMIC VIEW INITIALIZE
        gyroscopeObserver = GyroscopeObserver()
        // Math.PI / 2 limits the panorama's rotation to 90 degrees.
        gyroscopeObserver.setMaxRotateRadian(Math.PI / 2)
        binding.panoramaImageView.setGyroscopeObserver(gyroscopeObserver)

    }

    override fun onResume() {
        super.onResume()
        // The observer is created in onCreate, so it exists before the first onResume. Registering
        // here and unregistering in onPause keeps sensor listening to the time the activity is in
        // the foreground.
        gyroscopeObserver.register(this)
    }
    override fun onPause() {
        super.onPause()
        gyroscopeObserver.unregister()
    }

    // SPLASH TIME DELAY
    private fun goToMainScreen() {
        // SPLASH_SCREEN_TIMEOUT, "4000", is parsed to a Long below and used as 4000 ms.
        Handler().postDelayed(Runnable { // This method will be executed once the timer is over
            // Start your app main activity
            startActivity(Intent(activity, MainActivity::class.java))
            // close this activity
            finish()
        }, Constants.SPLASH_SCREEN_TIMEOUT.toLong())
    }
}
