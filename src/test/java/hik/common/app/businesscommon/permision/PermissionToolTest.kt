package hik.common.app.businesscommon.permision

import android.Manifest
import android.content.Intent
import android.hardware.usb.UsbManager
import android.view.View
import android.widget.TextView
import app.dialog5.PrivacyAgreementDialog2
import com.dalsabex.viewer.ui.plugModule
import com.guardExpert.thgStart.R
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.device.waitFor
import flutter.setting.dart
import flutter.setting.data
import flutter.setting.openSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * From the app's start to the Settings tab: its Flutter privacy page asks for storage, the granted
 * use goes into the 30-day record, which the page reads back by day; a module plugged in then makes
 * MainActivity explain the camera permission (this build is the overseas one) before asking the
 * system for it.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionToolTest {

    @Test
    fun aRecordedStorageGrantListedByThePrivacyPageAndTheCameraRationaleOnPlugIn() {
        val main = openSettings()
        // Storage needs no system grant since Android 10: the call is agreed at once and recorded.
        assertEquals(true, data(dart("privacy.showPrivacyPolicyAlert", mapOf("type" to "storage")))["isAgree"])
        var uses: List<Map<String, Any?>> = emptyList()
        waitFor("recorded use") {
            val answer = dart("privacy.fetchSystemAuthDeatil", mapOf("type" to "storage"))
            @Suppress("UNCHECKED_CAST")
            uses = (answer.value?.let { data(answer)["detail"] } as List<Map<String, Any?>>?)
                ?.flatMap { it["infoViewModels"] as List<Map<String, Any?>> }.orEmpty()
            uses.isNotEmpty()
        }
        assertEquals(1, uses.size)
        assertEquals(true, uses[0]["isEnable"])

        val app = RuntimeEnvironment.getApplication()
        plugModule(app)
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED))
        val rationale = { main.supportFragmentManager.findFragmentByTag("permission2Dialog") }
        waitFor("camera rationale") { rationale()?.isResumed == true }
        assertEquals(main.getString(R.string.RequestCameraPermission),
            rationale()!!.requireView().findViewById<TextView>(R.id.dialog_title).text.toString())
        rationale()!!.requireView().findViewById<View>(R.id.confirm_btn).performClick()
        idle()
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun withoutConsentTheStorageAskShowsTheAgreementAndAnswersWhenAgreed() {
        val main = openSettings(consent = R.id.remindLater)
        val answer = dart("privacy.showPrivacyPolicyAlert", mapOf("type" to "storage"))
        main.supportFragmentManager.fragments.filterIsInstance<PrivacyAgreementDialog2>().single()
            .requireView().findViewById<View>(R.id.agree).performClick()
        idle()
        assertEquals(true, data(answer)["isAgree"])
    }
}
