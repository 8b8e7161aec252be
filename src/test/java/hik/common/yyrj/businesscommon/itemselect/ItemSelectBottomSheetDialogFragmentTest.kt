/*
 * Shows the sheet built by newInstance with a title, two ItemSelectBean items and a callback. It
 * then taps the second row and checks that the callback received code 2 and that the sheet was
 * dismissed.
 */
package hik.common.yyrj.businesscommon.itemselect

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.themedActivity
import app.thermal2.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The item-select sheet lists its items under the title; a pick reaches the caller and closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ItemSelectBottomSheetDialogFragmentTest {

    @Test
    fun pickingAnItemReachesTheCallerAndClosesTheSheet() {
        val activity = themedActivity()
        var picked: ItemSelectBean? = null
        val items = arrayListOf(ItemSelectBean(1, "Celsius", true), ItemSelectBean(2, "Fahrenheit"))
        val sheet = ItemSelectBottomSheetDialogFragment.newInstance("Unit", items) { picked = it }
        sheet.show(activity.supportFragmentManager, ItemSelectBottomSheetDialogFragment.TAG)
        // Idling runs the show transaction, so requireView succeeds.
        shadowOf(Looper.getMainLooper()).idle()

        val view = sheet.requireView()
        assertEquals("Unit", view.findViewById<TextView>(ViewIds.tvTitle).text.toString())
        val list = view.findViewById<RecyclerView>(ViewIds.rvList)
        // The RecyclerView is measured and laid out by hand to 1000 by 1000 pixels so its rows get
        // view holders; without this pass, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, picked?.code)
        assertFalse(sheet.isAdded)
    }
}
