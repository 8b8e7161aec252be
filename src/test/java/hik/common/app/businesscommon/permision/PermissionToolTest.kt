package hik.common.app.businesscommon.permision

import android.Manifest
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.guardExpert.thgStart.R
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.device.waitFor
import com.hikvision.thermal.ui.settings.FlutterNavigationManager
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodChannel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers

/**
 * From the app's start: a module plugged in on the device home makes MainActivity explain the
 * camera permission (this build is the overseas one) before asking the system for it; the Settings
 * tab's Flutter privacy page asks for storage, and the granted use goes into the 30-day record,
 * which the page reads back by day.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionToolTest {

    /** As MainActivity's destroy does (the test can't destroy it: that ends the process), so a later start opens its own Settings page. */
    @After
    fun tearDown() = FlutterNavigationManager.getInstance().reset()

    private fun call(method: String, args: Any?): Any? {
        var answer: Any? = null
        FlutterBoost.instance().engine.dartExecutor.sendFromDart("hm_flutter_core", method, args, object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result }
            override fun error(code: String, message: String?, details: Any?) { answer = code }
            override fun notImplemented() {}
        })
        idle()
        @Suppress("UNCHECKED_CAST")
        return (answer as Map<String, Any?>?)?.get("data")
    }

    @Test
    fun cameraRationaleOnPlugInAndARecordedStorageGrantListedByThePrivacyPage() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        activity.findViewById<View>(R.id.agree).performClick()
        idle()
        activity.findViewById<View>(R.id.skip).performClick()
        idle()

        val module = Shadow.newInstanceOf(UsbDevice::class.java)
        ReflectionHelpers.setField(module, "mName", "/dev/bus/usb/001/002")
        ReflectionHelpers.setField(module, "mVendorId", 0x2BDF)
        ReflectionHelpers.setField(module, "mProductId", 0x0102)
        shadowOf(app.getSystemService(Context.USB_SERVICE) as UsbManager).addOrUpdateUsbDevice(module, true)
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED))
        val rationale = { activity.supportFragmentManager.findFragmentByTag("permission2Dialog") }
        waitFor("camera rationale") { rationale()?.isResumed == true }
        assertEquals(activity.getString(R.string.RequestCameraPermission),
            rationale()!!.requireView().findViewById<TextView>(R.id.dialog_title).text.toString())
        rationale()!!.requireView().findViewById<View>(R.id.confirm_btn).performClick()
        idle()
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())

        activity.findViewById<View>(R.id.BottomNavItemSettings).performClick()
        idle()
        // Storage needs no system grant since Android 10: the call is agreed at once and recorded.
        @Suppress("UNCHECKED_CAST")
        assertEquals(true, (call("privacy.showPrivacyPolicyAlert", mapOf("type" to "storage")) as Map<String, Any?>)["isAgree"])
        var uses: List<Map<String, Any?>> = emptyList()
        waitFor("recorded use") {
            @Suppress("UNCHECKED_CAST")
            val days = (call("privacy.fetchSystemAuthDeatil", mapOf("type" to "storage")) as Map<String, Any?>?)
                ?.get("detail") as List<Map<String, Any?>>?
            @Suppress("UNCHECKED_CAST")
            uses = days?.flatMap { it["infoViewModels"] as List<Map<String, Any?>> }.orEmpty()
            uses.isNotEmpty()
        }
        assertEquals(1, uses.size)
        assertEquals(true, uses[0]["isEnable"])
    }
}
