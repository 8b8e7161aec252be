package hik.common.app.businesscommon.permision

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.context2.AppContextHolder
import com.guardExpert.thgStart.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * As MainActivity uses it: the camera rationale before a USB module connects (this build is the
 * overseas one), then a scene permission asked of the system, allowed, and its use kept in the
 * 30-day record.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PermissionToolTest {

    @Test
    fun cameraRationaleThenARecordedGrant() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val activity = controller.get()
        activity.setTheme(R.style.AppTheme)
        AppContextHolder.init(activity)
        val tool = PermissionTool(activity)
        controller.start().resume().visible()

        var confirmed = false
        tool.showCameraPermissionDialog(activity, activity.supportFragmentManager, {}, { confirmed = true })
        shadowOf(Looper.getMainLooper()).idle()
        val rationale = activity.supportFragmentManager.findFragmentByTag("permission2Dialog")!!.requireView()
        assertEquals(activity.getString(R.string.RequestCameraPermission),
            rationale.findViewById<TextView>(R.id.dialog_title).text.toString())
        rationale.findViewById<TextView>(R.id.confirm_btn).performClick()
        assertTrue(confirmed)

        val location = Manifest.permission.ACCESS_FINE_LOCATION
        var granted: Boolean? = null
        tool.requestRecordPermission(ScenePermission(ScenePermission.ID_WIFI_LOCATION_SCAN, location)) { granted = it }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(location), request.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(location)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, granted)

        val repository = PermissionRepository()
        val end = System.currentTimeMillis() + 5_000
        var records = runBlocking { repository.getThirtyDayRecords(location).first() }
        while (records.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            records = runBlocking { repository.getThirtyDayRecords(location).first() }
        }
        assertEquals(1, records.size)
        assertTrue(records[0].status)
    }
}
