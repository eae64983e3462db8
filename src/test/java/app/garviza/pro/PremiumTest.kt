/*
 * Builds the plans screen and taps the purchase view on its second plan twice: first with the
 * billing object's default answer, then after answerPaidForTest(true). After each tap it reads the
 * status text and the row's checkbox.
 */
package app.garviza.pro

import android.view.View
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import app.garviza.pro.activities.PremiumActivity
import billing.BillingStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The plans list and a purchase through the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    @Test
    fun plansListAndATapReportsTheUnpaidAnswer() {
        val premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        val list = premium.findViewById<ListView>(R.id.listView)
        val status = premium.findViewById<TextView>(R.id.subscriptionStatusTxt)
        assertEquals(3, list.adapter.count)
        assertEquals("Not subscribed", status.text.toString())
        // Asks the adapter directly for position 1, so no layout pass is needed; a null
        // convertView makes it build a new row.
        val row = list.adapter.getView(1, null, list)
        assertEquals("6 Months", row.findViewById<TextView>(R.id.premSubPeriod).text.toString())
        assertEquals("$3.99 / month", row.findViewById<TextView>(R.id.premSubPerPrice).text.toString())
        assertEquals("$23.99", row.findViewById<TextView>(R.id.premSubPrice).text.toString())

        row.findViewById<View>(R.id.oneTimePurchase).performClick()
        assertEquals("Notice!\nThe purchase did not complete", TestSupport.lastNotice())
        assertEquals("Not subscribed", status.text.toString())
        // A fresh row is built, so the checkbox shows the adapter's current state.
        assertFalse(list.adapter.getView(1, null, list).findViewById<CheckBox>(R.id.subscribedCheckbox).isChecked)

        BillingStandIn.answerPaidForTest(true)
        try {
            row.findViewById<View>(R.id.oneTimePurchase).performClick()
            assertEquals("Subscribed: 6 Months", status.text.toString())
            assertTrue(list.adapter.getView(1, null, list).findViewById<CheckBox>(R.id.subscribedCheckbox).isChecked)
        } finally {
            BillingStandIn.answerPaidForTest(false)
        }
    }
}
