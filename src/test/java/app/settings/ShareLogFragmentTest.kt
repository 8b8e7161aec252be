package app.settings

import android.content.Intent
import android.net.Uri
import app.thermal2.ThermalSettings
import com.guardExpert.thgStart.R
import com.hikvision.thermal.ui.device.waitFor
import flutter.setting.dart
import flutter.setting.openSettings
import flutter.setting.route
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import hik.common.yyrj.uicommon.widget.ViewerDialogView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the Settings tab the Flutter page opens help and feedback and sends its problem report with
 * "setting.shareLog": the page (ShareLogFragment) shows the support address (overseas build), then
 * zips the report with the logs and hands the archive to a mail app.
 */
@RunWith(RobolectricTestRunner::class)
class ShareLogFragmentTest {

    @Test
    fun theSettingsShareLogCallZipsTheReportAndMailsIt() {
        standin.clearFileProviderRoots()
        val main = openSettings()
        // The app's start puts the logs under the external cache, which Robolectric reports unmounted.
        ThermalSettings.exportPath = main.externalCacheDir!!.path
        route("HelpAndFeedBack", native = false)
        val page = main.supportFragmentManager.fragments.filterIsInstance<ShareLogFragment>().single()
        assertEquals("HelpAndFeedBack", page.url)

        dart("setting.shareLog", hashMapOf("diagnosticPage" to false, "additionalLog" to true, "issueDesc" to "the image freezes"))
        val notice = page.childFragmentManager.fragments.filterIsInstance<CommonViewerDialogFragment>().single()
        notice.requireView().findViewById<ViewerDialogView>(R.id.dialog_view).confirmBtn.performClick()

        var chooser: Intent? = null
        waitFor("mail chooser") { shadowOf(main).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        @Suppress("DEPRECATION")
        val mail = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("the image freezes"))
        @Suppress("DEPRECATION")
        assertNotNull(mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
