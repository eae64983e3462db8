/*
 * Checks that inflation gives a working premium binding and that the app's mapper resolves layout
 * ids only from tags it knows.
 */
package app.garviza.pro

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import app.garviza.pro.databinding.ActivityPremiumBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The committed mapper binds a layout only through its root's "layout/<name>_0" tag. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    @Test
    fun layoutsBindThroughTheirTagsOnly() {
        // Inflation uses the app theme so that themed views in the layout can resolve their
        // attributes.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AeroVPN)
        val binding = ActivityPremiumBinding.inflate(LayoutInflater.from(context))
        assertEquals(R.id.listView, binding.listView.id)

        val mapper = DataBinderMapperImpl()
        assertEquals(R.layout.activity_premium, mapper.getLayoutId("layout/activity_premium_0"))
        // The mapper doesn't know purchase_item's tag, so it returns 0.
        assertEquals(0, mapper.getLayoutId("layout/purchase_item_0"))
        val view = View(context)
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_premium) }
        view.tag = "layout/activity_main_0"
        // A view tagged for activity_main but requested as activity_premium is rejected rather
        // than bound as the wrong class.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_premium) }
        // For a layout id the mapper has no binding for, it returns null instead of throwing.
        assertNull(mapper.getDataBinder(null, view, R.layout.purchase_item))
    }
}
