/*
 * Lists the premium plans read from string-array resources and turns a tap on a plan into a
 * purchase attempt. onCreate builds the plans list once, and the activity itself is the adapter's
 * click listener, so it receives the tapped position and looks the plan up in that same list.
 */
package app.garviza.pro.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.garviza.pro.R
import app.garviza.pro.adapters.SubscriptionAdapter
import app.garviza.pro.databinding.ActivityPremiumBinding
import app.garviza.pro.models.Subscription
import app.garviza.pro.utils.Utils
import billing.BillingStandIn

class PremiumActivity : AppCompatActivity(), SubscriptionAdapter.ItemClickValueListener {
    private lateinit var binding: ActivityPremiumBinding
    private lateinit var adapter: SubscriptionAdapter
    private val plans = ArrayList<Subscription>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The plans ship as three parallel arrays: period, price per month, total price.
        val periods = resources.getStringArray(R.array.plan_periods)
        val perPrices = resources.getStringArray(R.array.plan_per_prices)
        val prices = resources.getStringArray(R.array.plan_prices)
        // Each index needs an entry in all three arrays; a shorter per-price or price array throws
        // ArrayIndexOutOfBoundsException here.
        for (i in periods.indices) {
            plans.add(Subscription(periods[i], perPrices[i], prices[i], false))
        }
        adapter = SubscriptionAdapter(plans, this, this)
        binding.listView.adapter = adapter
        // Every creation starts from this text and from plans marked unsubscribed; only a
        // successful purchase in this instance changes them.
        binding.subscriptionStatusTxt.text = "Not subscribed"
    }

    /**
     * A tap on a plan's purchase area buys it; only a paid answer marks it subscribed.
     */
    override fun onPosition(position: Int) {
        val plan = plans[position]
        if (BillingStandIn.purchase(this, plan.subscriptionPeriod)) {
            plan.setSubscribedItem(true)
            // Redraws the list so the tapped row shows its new subscribed flag.
            adapter.notifyDataSetChanged()
            binding.subscriptionStatusTxt.text = "Subscribed: " + plan.subscriptionPeriod
        } else {
            Utils.customAlerter(this, "Notice!", "The purchase did not complete")
        }
    }
}
