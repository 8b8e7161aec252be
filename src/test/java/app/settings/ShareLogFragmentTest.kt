package app.settings

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.context2.AppContextHolder
import app.thermal2.ThermalSettings
import app.thermal2.TokenStore
import com.idlefish.flutterboost.containers.FlutterBoostFragment.CachedEngineFragmentBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The diagnostic-log page (built as FlutterNavigationManager builds it) takes the problem report
 * the Flutter page submits, zips it with the logs and hands the archive to a mail app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShareLogFragmentTest {

    @Test
    fun aSubmittedReportIsZippedAndMailedWithTheLogs() {
        standin.clearFileProviderRoots()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        AppContextHolder.init(activity.application)
        TokenStore.init(activity.application)
        ThermalSettings.exportPath = File(activity.filesDir, "export").path
        ThermalSettings.projectName = "P"
        File(ThermalSettings.exportPath, "P/logs").mkdirs()
        File(ThermalSettings.exportPath, "P/logs/app.log").writeText("log line")

        val page = CachedEngineFragmentBuilder(ShareLogFragment::class.java)
            .shouldAttachEngineToActivity(true).url("DiagnoseLogFeedBack").build<ShareLogFragment>()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.submitShareLog(mapOf("diagnosticPage" to false, "additionalLog" to true, "issueDesc" to "the image freezes"))

        var chooser: Intent? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            chooser = shadowOf(activity).nextStartedActivity
            if (chooser != null) break
            Thread.sleep(10)
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("the image freezes"))
        @Suppress("DEPRECATION")
        assertNotNull(mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
