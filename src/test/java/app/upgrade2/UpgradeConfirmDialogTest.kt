package app.upgrade2

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.guardExpert.thgStart.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The mobile-data warning of the firmware download: continue reports true and closes the sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpgradeConfirmDialogTest {

    @Test
    fun continueDownloadAnswersTrue() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var answer: Boolean? = null
        val dialog = UpgradeConfirmDialog.FACTORY.create("Costs 12 MB", "Continue", "Cancel") { answer = it }
        dialog.show(activity.supportFragmentManager, "downloadMobileTip")
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = dialog.requireDialog()
        assertEquals("Costs 12 MB", sheet.findViewById<TextView>(R.id.tvTitle).text.toString())
        sheet.findViewById<TextView>(R.id.btnPositive).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, answer)
        assertFalse(dialog.isAdded)
    }
}
