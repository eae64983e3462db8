/*
 * Shows the premium server list the same way as the free list, parsing the JSON text from
 * Constants on every resume. It also declares RegionChooserInterface, which the host activity
 * implements to receive a chosen server from either fragment. Attaching records the host activity
 * in a companion field and keeps the host as the listener, and detaching clears both. The
 * companion onItemClick starts MainActivity with the chosen country through that stored activity.
 * It also stores AboutActivity.adTypeStr in the activity's private preferences when the view is
 * built.
 */
package app.garviza.pro.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.garviza.pro.activities.AboutActivity
import app.garviza.pro.activities.MainActivity
import app.garviza.pro.adapters.ProServerListAdapter
import app.garviza.pro.data.Constants
import app.garviza.pro.databinding.FragmentServersBinding
import app.garviza.pro.models.Countries
import butterknife.ButterKnife
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ProServersFragment : Fragment(), ProServerListAdapter.RegionListAdapterInterface {
    private lateinit var adapter: ProServerListAdapter
    private lateinit var binding: FragmentServersBinding
    private var regionChooserInterface: RegionChooserInterface? = null

    /**
     * Both list fragments forward their adapter selections to this callback on the host.
     */
    interface RegionChooserInterface {
        fun onRegionSelected(item: Countries)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentServersBinding.inflate(layoutInflater)
        val view = binding.root
        ButterKnife.bind(this, view)
        // mActivity lives in the companion, so it is shared by all instances, and the activity of
        // the fragment that set it last wins.
        mActivity = activity
        contentViews()
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as Activity
        if (context is RegionChooserInterface) {
            regionChooserInterface = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host listener and activity so that a detached fragment stops reaching its
        // former host.
        regionChooserInterface = null
        mActivity = null
    }

    private fun contentViews() {
        // This writes and then reads the same key. apply() updates the in-memory preferences at
        // once, so the read below sees the new value before the disk write finishes.
        editor = requireActivity().getPreferences(Context.MODE_PRIVATE).edit()
        editor!!.putString("adType", AboutActivity.adTypeStr)
        editor!!.apply()
        prefs = requireActivity().getPreferences(Context.MODE_PRIVATE)
        // If adTypeStr is null, putString removes the key, and the empty default is read back
        // instead.
        adType = prefs?.getString("adType", "").toString()

        binding.serversRecyclerView.setHasFixedSize(true)
        binding.serversRecyclerView.setLayoutManager(LinearLayoutManager(activity))
        adapter = ProServerListAdapter(requireActivity())
        binding.serversRecyclerView.setAdapter(adapter)
    }

    override fun onResume() {
        super.onResume()
        loadServers()
    }

    private fun loadServers() {
        val servers: ArrayList<Countries> = ArrayList()
        try {
            // A non-array text, or an element missing one of the five keys, throws JSONException.
            // The elements parsed before it are still kept.
            val jsonArray = JSONArray(Constants.getPREMIUM_SERVERS())
            for (x in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(x)
                val data = Countries(
                    jsonObject.getString("serverName"),
                    jsonObject.getString("flag_url"),
                    jsonObject.getString("ovpnConfiguration"),
                    jsonObject.getString("vpnUserName"),
                    jsonObject.getString("vpnPassword")
                )
                servers.add(data)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // This is reached after a failure as well, so the adapter may get a partial or empty list.
        adapter.setData(servers)
    }

    override fun onCountrySelected(item: Countries) {
        // This fails when the host does not implement RegionChooserInterface, since the listener
        // is then null.
        regionChooserInterface!!.onRegionSelected(item)
    }

    companion object {
        /**
         * These fields belong to the class rather than to any instance, so they outlive a single
         * fragment and are overwritten by each new one.
         */
        private var mActivity: Activity? = null
        private var editor: SharedPreferences.Editor? = null
        var adTypeStr: String? = null
        private var countries: Countries? = null
        private var adType: String? = null
        private var prefs: SharedPreferences? = null
        /**
         * Static entry point. It needs mActivity set by an attached fragment.
         */
        fun onItemClick(country: Countries) {
            // The last chosen country is kept in shared state, and the next call replaces it.
            countries = country
            val intent = Intent(mActivity, MainActivity::class.java)
            intent.putExtra("serverCountry", country)
            intent.putExtra("serverType", "Pro Server")
            // CLEAR_TOP reuses a MainActivity already in the task and closes the activities above
            // it, instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            mActivity!!.startActivity(intent)
        }
    }
}
