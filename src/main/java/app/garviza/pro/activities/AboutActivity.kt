/*
 * Shows the about screen: it inflates its binding, fills the version label from the build's
 * version name and closes on the back button. The companion holds one mutable, process-wide string
 * that starts as null.
 */
package app.garviza.pro.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.garviza.pro.BuildConfig
import app.garviza.pro.databinding.ActivityAboutBinding

class AboutActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appVersion.text = BuildConfig.VERSION_NAME
        binding.backBtn.setOnClickListener { finish() }
    }

    companion object {
        /**
         * ProServersFragment copies this into its preferences under "adType".
         */
        var adTypeStr: String? = null
    }
}
