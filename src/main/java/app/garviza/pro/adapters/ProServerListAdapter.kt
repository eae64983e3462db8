/*
 * Shows Countries in the same server_list_item rows for pro servers. A tapped country goes to
 * ProServersFragment.onItemClick instead of starting an activity. Taps raise the
 * AdsConstant.adCounter that the free list also uses. When the counter reaches adDisplayCounter, a
 * rewarded ad is shown and the selection waits for it to close. Each bind stores the free
 * adapter's companion adTypeStr, not this class's own, in "PRO_SERVER_PREF".
 */
package app.garviza.pro.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.garviza.pro.R
import app.garviza.pro.ads.AdsConstant
import app.garviza.pro.ads.AdsManager
import app.garviza.pro.ads.RewardedAdsCallBack
import app.garviza.pro.fragments.ProServersFragment
import app.garviza.pro.models.Countries
import com.bumptech.glide.Glide
import android.view.View

class ProServerListAdapter(private val context: Context): RecyclerView.Adapter<ProServerListAdapter.ViewHolder>() {

    private lateinit var editor: SharedPreferences.Editor
    private var prefs: SharedPreferences? = null
    private var adType: String? = null

    var datalist: ArrayList<Countries> = ArrayList()
    private val CONTENT_TYPE = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.server_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        editor = context.getSharedPreferences("PRO_SERVER_PREF", Context.MODE_PRIVATE).edit()
        editor.putString("adType", FreeServerListAdapter.adTypeStr)
        editor.apply()
        prefs = context.getSharedPreferences("PRO_SERVER_PREF", Context.MODE_PRIVATE)
        adType = prefs?.getString("adType", "").toString()

        if (getItemViewType(position) == CONTENT_TYPE) {
            val item = datalist[position]
            holder.countryTitle.text = item.country
            Glide.with(context).load(item.flagUrl).into(holder.countryFlag)
            holder.itemView.setOnClickListener {
                // The counter is shared, so free and pro taps count toward the same threshold.
                // Example: two free taps and then one pro tap bring the counter to 3, and that pro
                // tap shows the rewarded ad when the threshold is 3.
                AdsConstant.adCounter++
                if (AdsConstant.adCounter == AdsConstant.adDisplayCounter){
                    // The cast requires an Activity context. The selection happens in onClosed,
                    // and onRewarded does nothing, so earning the reward does not change what
                    // happens.
                    AdsManager.showRewarded(context as Activity, object: RewardedAdsCallBack{
                        override fun onClosed() {
                            AdsConstant.adCounter = 0
                            ProServersFragment.onItemClick(item)
                        }
                        override fun onRewarded() {}
                    })
                }else{ ProServersFragment.onItemClick(item) }
            }
        }
    }
    override fun getItemCount(): Int { return datalist.size }

    override fun getItemViewType(position: Int): Int { return CONTENT_TYPE }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(servers: List<Countries>?) {
        datalist.clear()
        datalist.addAll(servers!!)
        notifyDataSetChanged()
    }
    interface RegionListAdapterInterface { fun onCountrySelected(item: Countries) }
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var countryTitle: TextView = view.findViewById(R.id.countryTitle)
        var countryFlag: ImageView = view.findViewById(R.id.countryFlag)
        var proServer: ImageView = view.findViewById(R.id.proServer)
    }
    companion object{ var adTypeStr: String? = null }
}
