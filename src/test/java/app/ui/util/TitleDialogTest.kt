/*
 * Shows a TitleDialog through the activity's showTitleDialog with a 1500 ms lifetime, finds it as
 * Robolectric's latest dialog and checks that the title text is on screen. It then advances fake
 * time past the lifetime to see it close.
 */
package app.ui.util

import android.os.Looper
import android.widget.TextView
import app.dialog.themedActivity
import com.guardExpert.thgStart.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import toast.TitleDialog
import java.time.Duration

/** The shared error toast shows its title over the screen and closes itself after its time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TitleDialogTest {

    @Test
    fun showsTheTitleAndClosesAfterItsTime() {
        val activity = themedActivity()
        activity.showTitleDialog(R.string.PrivacyPolicy, 1500L)
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as TitleDialog
        assertTrue(dialog.isShowing)
        val texts = mutableListOf<String>()
        // Walks the whole view tree and collects the text of every TextView, so the check does not
        // depend on which view holds the title.
        fun collect(v: android.view.View) {
            if (v is TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(dialog.window!!.decorView)
        assertTrue(activity.getString(R.string.PrivacyPolicy) in texts)

        // 1600 ms is just past the 1500 ms given above, so the dialog must have closed itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertFalse(dialog.isShowing)
    }
}
