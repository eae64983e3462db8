/*
 * Hosts the free and pro server lists as two tabbed pages backed by a FragmentPagerAdapter, with
 * each page's fragment and tab title taken from the same list of pairs.
 */
package app.garviza.pro.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.garviza.pro.databinding.ActivityServersBinding
import app.garviza.pro.fragments.FreeServersFragment
import app.garviza.pro.fragments.ProServersFragment

class ServersActivity : AppCompatActivity() {
    private lateinit var binding: ActivityServersBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Free and Pro tabs; a page loads its list each time it becomes the current one.
        val pages = listOf<Pair<String, Fragment>>("Free" to FreeServersFragment(), "Pro" to ProServersFragment())
        // With this behavior only the shown page reaches RESUMED, and the other page is held at
        // STARTED.
        binding.viewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            // The adapter calls getItem only when the fragment manager has no fragment for that
            // position, so after a recreation the restored fragments are used instead of these.
            override fun getItem(position: Int) = pages[position].second
            override fun getPageTitle(position: Int) = pages[position].first
        }
        binding.tabs.setupWithViewPager(binding.viewPager)
    }
}
