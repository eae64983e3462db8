/*
 * Shows a list of Countries as server_list_item rows for free servers. Tapping a row opens
 * MainActivity with the chosen country and the type "Free Server". Every tap adds one to the
 * global AdsConstant.adCounter, which other adapters also use. When the counter reaches
 * AdsConstant.adDisplayCounter, an interstitial ad is shown first, and its callback resets the
 * counter to zero. Callers fill the list through setData.
 */
package app.garviza.pro.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.garviza.pro.R
import app.garviza.pro.activities.MainActivity
import app.garviza.pro.ads.AdsConstant
import app.garviza.pro.ads.AdsManager
import app.garviza.pro.models.Countries
import com.bumptech.glide.Glide
import android.view.View

class FreeServerListAdapter(private val context: Context): RecyclerView.Adapter<FreeServerListAdapter.ViewHolder>() {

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

    /**
     * Each bind writes the companion's adTypeStr to "FREE_SERVER_PREF" and reads it straight back.
     * The read sees the new value because apply updates the in-memory preferences at once. A null
     * adTypeStr removes the key, so the read falls back to "".
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        editor = context.getSharedPreferences("FREE_SERVER_PREF", Context.MODE_PRIVATE).edit()
        editor.putString("adType", adTypeStr)
        editor.apply()
        prefs = context.getSharedPreferences("FREE_SERVER_PREF", Context.MODE_PRIVATE)
        adType = prefs?.getString("adType", "").toString()

        if (getItemViewType(position) == CONTENT_TYPE) {
            val item = datalist[position]
            holder.countryTitle.text = item.country
            Glide.with(context).load(item.flagUrl).into(holder.countryFlag)
            holder.itemView.setOnClickListener {
                // Example: with adDisplayCounter at 3, taps one and two open MainActivity at once.
                // Tap three waits for the interstitial, and counting then starts again from zero.
                AdsConstant.adCounter ++
                if (AdsConstant.adCounter == AdsConstant.adDisplayCounter){
                    // The cast needs the adapter to have been built with an Activity context; any
                    // other context throws ClassCastException.
                    AdsManager.showInterstitial(context as Activity) {
                        AdsConstant.adCounter = 0
                        val intent = Intent(context, MainActivity::class.java)
                        intent.putExtra("serverCountry", item)
                        intent.putExtra("serverType", "Free Server")
                        // NEW_TASK lets the start work from a non-Activity context. CLEAR_TOP
                        // removes activities above an existing MainActivity in the task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        context.startActivity(intent)
                    }
                }else{
                    val intent = Intent(context, MainActivity::class.java)
                    intent.putExtra("serverCountry", item)
                    intent.putExtra("serverType", "Free Server")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    context.startActivity(intent)
                }
            }
            // getItemViewType always returns CONTENT_TYPE, so every free row hides the pro badge.
            holder.proServer.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int { return datalist.size }

    override fun getItemViewType(position: Int): Int { return CONTENT_TYPE }

    /**
     * Replaces the whole list. A null argument throws NullPointerException at the !!, after the
     * old rows have already been cleared.
     */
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
