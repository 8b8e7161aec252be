package hik.common.app.businesscommon.permision

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.guardExpert.thgStart.R
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.data.local.entry.DeviceEntity
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.device.waitFor
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodChannel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * From the app's start: the device home's auto-connect for a stored camera explains why it needs
 * location (the scene rationale of this overseas build), asks the system, and the granted use goes
 * into the 30-day record, which the Settings tab's Flutter privacy page reads back by day.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionToolTest {

    @Test
    fun homeRationaleThenARecordedGrantListedByThePrivacyPage() {
        DeviceLocalDataSource().add(DeviceEntity().apply { serialNumber = "SN0003"; deviceName = "Gate camera"; deviceType = "1" })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        activity.findViewById<View>(R.id.agree).performClick()
        idle()
        activity.findViewById<View>(R.id.skip).performClick()
        val rationale = { activity.supportFragmentManager.findFragmentByTag("LimitManager") }
        waitFor("location rationale") { rationale()?.isResumed == true }
        assertEquals(activity.getString(R.string.HMRequestLocationAuth),
            rationale()!!.requireView().findViewById<TextView>(R.id.auth_title).text.toString())
        rationale()!!.requireView().findViewById<View>(R.id.enable_auth).performClick()

        val location = Manifest.permission.ACCESS_FINE_LOCATION
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(location), request.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()

        activity.findViewById<View>(R.id.BottomNavItemSettings).performClick()
        idle()
        var uses: List<Map<String, Any?>> = emptyList()
        waitFor("recorded use") {
            var answer: Any? = null
            FlutterBoost.instance().engine.dartExecutor.sendFromDart("hm_flutter_core", "privacy.fetchSystemAuthDeatil",
                mapOf("type" to "location"), object : MethodChannel.Result {
                    override fun success(result: Any?) { answer = result }
                    override fun error(code: String, message: String?, details: Any?) { answer = code }
                    override fun notImplemented() {}
                })
            idle()
            @Suppress("UNCHECKED_CAST")
            val days = ((answer as Map<String, Any?>?)?.get("data") as Map<String, Any?>?)?.get("detail") as List<Map<String, Any?>>?
            @Suppress("UNCHECKED_CAST")
            uses = days?.flatMap { it["infoViewModels"] as List<Map<String, Any?>> }.orEmpty()
            uses.isNotEmpty()
        }
        assertEquals(1, uses.size)
        assertEquals(true, uses[0]["isEnable"])
    }
}
