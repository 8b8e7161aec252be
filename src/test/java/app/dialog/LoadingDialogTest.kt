/*
 * Drives LoadingDialog on the Robolectric main looper, advancing fake time to see when its text,
 * its result and its closing appear. Both tests host it in themedActivity through the activity's
 * fragment manager, and the looper must be idled after show because the dialog's view exists only
 * once the queued transaction has run. The second test saves the activity's state before the close
 * falls due.
 */
package app.dialog

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.guardExpert.thgStart.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The loading dialog binds its layout through the module mappers, shows a result, then closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoadingDialogTest {

    @Test
    fun showsTextThenResultThenCloses() {
        val activity = themedActivity()
        val dialog = LoadingDialog().apply { setText("wait") }
        dialog.show(activity.supportFragmentManager)
        // Runs the pending show transaction; without it requireView() throws because the view has
        // not been created yet.
        shadowOf(Looper.getMainLooper()).idle()
        val text = dialog.requireView().findViewById<TextView>(R.id.text)
        assertEquals("wait", text.text.toString())

        var done = false
        // With 500 and 1500 the checks below find the result text by 600 ms, and the action run
        // and the dialog gone 1500 ms later, 2100 ms in all.
        dialog.showResult(true, "ok", 500, 1500) { done = true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals("ok", text.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(done)
        // A null lookup under the "LoadingDialog" tag shows the fragment was removed from the
        // manager, not just hidden.
        assertNull(activity.supportFragmentManager.findFragmentByTag("LoadingDialog"))
    }

    /** The app goes to the background before the result's close: it still closes, and its action runs. */
    @Test
    fun theResultClosesWhileTheAppIsInTheBackground() {
        val activity = themedActivity()
        val dialog = LoadingDialog()
        dialog.show(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        var done = false
        dialog.showResult(false, "failed", 500, 1500) { done = true }
        // Once state is saved, a plain fragment commit throws, so this checks that the delayed
        // close still gets through and its action runs.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, Bundle())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertTrue(done)
    }
}
