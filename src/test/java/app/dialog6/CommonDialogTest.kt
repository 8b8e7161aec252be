/*
 * Builds a CommonDialog with the shared dialog style through its chained setters, shows it over
 * themedActivity and reads its views back by id. The right click listener receives the dialog
 * itself, so it can dismiss it, and the confirm button is the one that fires it. Idling the main
 * looper after show lets the window's views settle before they are read.
 */
package app.dialog6

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dialog.themedActivity
import com.guardExpert.thgStart.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The shared CommonDialog opens over a screen with its title and text, and its buttons answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommonDialogTest {

    @Test
    fun showsTitleContentAndCallsTheConfirmListener() {
        val activity = themedActivity()
        var confirmed = false
        val dialog = CommonDialog(activity, StyleRes.commonDialog)
            .setTitleRes(R.string.PrivacyPolicy)
            .setContent("Delete the device?")
            .setRightClickListener { confirmed = true; it.dismiss() }
            .hideCancelButton()
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.PrivacyPolicy),
            dialog.findViewById<TextView>(ViewIds.dialogTitle).text.toString())
        assertEquals("Delete the device?", dialog.findViewById<TextView>(ViewIds.content).text.toString())
        // hideCancelButton leaves the cancel button GONE rather than INVISIBLE, so it takes no
        // room in the row.
        assertEquals(View.GONE, dialog.findViewById<View>(ViewIds.cancelBtn).visibility)
        dialog.findViewById<View>(ViewIds.confirmBtn).performClick()
        assertTrue(confirmed)
        assertTrue(!dialog.isShowing)
    }
}
