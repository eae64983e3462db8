/*
 * Shows the free server list in a RecyclerView and rebuilds it from the JSON text in Constants
 * each time the fragment resumes. onCreateView inflates the binding and attaches an adapter, and
 * onResume then parses the array into Countries objects and hands them to that adapter. When the
 * adapter reports a selected country, the fragment forwards it to the host activity, which must
 * implement ProServersFragment.RegionChooserInterface.
 */
package app.garviza.pro.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.garviza.pro.adapters.FreeServerListAdapter
import app.garviza.pro.data.Constants
import app.garviza.pro.databinding.FragmentServersBinding
import app.garviza.pro.models.Countries
import butterknife.ButterKnife
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FreeServersFragment : Fragment(), FreeServerListAdapter.RegionListAdapterInterface {
    private var regionChooserInterface: ProServersFragment.RegionChooserInterface? = null
    private var hostActivity: Activity? = null
    private lateinit var adapter: FreeServerListAdapter
    private var countryArrayList: ArrayList<Countries> = ArrayList()
    private lateinit var binding: FragmentServersBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentServersBinding.inflate(layoutInflater)
        val view = binding.root

        ButterKnife.bind(this, view)
        hostActivity = activity
        contentViews()
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the context is not an Activity. The listener is kept only when the
        // host implements the chooser interface, so otherwise it stays null.
        hostActivity = context as Activity
        if (context is ProServersFragment.RegionChooserInterface) {
            regionChooserInterface = context
        }
    }

    private fun contentViews() {
        binding.serversRecyclerView.setHasFixedSize(true)
        binding.serversRecyclerView.setLayoutManager(LinearLayoutManager(hostActivity))
        countryArrayList = ArrayList()
        adapter = FreeServerListAdapter(requireActivity())
        binding.serversRecyclerView.setAdapter(adapter)
    }

    override fun onResume() {
        super.onResume()
        // Parsing again on every resume shows any change made to the shared JSON text while the
        // fragment was hidden.
        loadServers()
    }

    private fun loadServers() {
        val servers: ArrayList<Countries> = ArrayList()
        try {
            // Text that is not a JSON array, or an element missing any of the five string keys,
            // throws JSONException. Entries parsed before the failure stay in the list, so a bad
            // third element still leaves the first two.
            val jsonArray = JSONArray(Constants.getFREE_SERVERS())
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
        // This runs after a parse failure too, so the adapter then gets the partial or empty list.
        adapter.setData(servers)
    }

    override fun onCountrySelected(item: Countries) {
        // The host activity must implement RegionChooserInterface, because the listener stays null
        // otherwise and the !! throws here.
        regionChooserInterface!!.onRegionSelected(item)
    }
}
