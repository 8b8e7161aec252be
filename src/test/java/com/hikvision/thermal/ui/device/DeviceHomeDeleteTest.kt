package com.hikvision.thermal.ui.device

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.thermal2.ThermalSettings
import com.guardExpert.thgStart.R
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.data.local.entry.DeviceEntity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.DeviceStandIn

/**
 * The device home lists the stored devices; a device whose row offers delete (status 3) is
 * removed after the delete sheet is confirmed; a module and a camera are removed from their settings pages.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceHomeDeleteTest {

    @Test
    fun confirmedDeleteRemovesTheStoredDevice() {
        DeviceLocalDataSource().add(DeviceEntity().apply { serialNumber = "SN0001"; deviceName = "Lab camera"; deviceType = "1" })
        ThermalSettings.saveDeviceStatus("SN0001", 3)

        val activity = startToDeviceHome()
        val list = { activity.findViewById<RecyclerView?>(R.id.rvList) }
        waitFor("listed device") { list()?.let { "Lab camera" in texts(it) } == true }

        list()!!.findViewById<View>(R.id.tvDeviceConnect).performClick()
        idle()
        val home = activity.screen
        val sheet = home.childFragmentManager.findFragmentByTag("DeleteDeviceDialog") as DialogFragment
        sheet.dialog!!.findViewById<View>(R.id.btnPositive).performClick()

        waitFor("deleted device") { DeviceLocalDataSource().queryAll().isEmpty() && "Lab camera" !in texts(list()!!) }
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }

    /** A logged-in Wi-Fi module deleted from its settings page: the home lists it no more. */
    @Test
    fun theSettingsPagesDeleteRemovesTheModule() {
        val module = DeviceStandIn.start("admin", "Abc12345")
        try {
            pointAt(module)
            val (activity, row) = connectStoredModule(module)
            deleteFromTheSettingsPage(activity, row())
            waitFor("deleted module") {
                activity.nav.currentDestination?.id == R.id.deviceFragment && DeviceLocalDataSource().queryAll().isEmpty() &&
                    activity.findViewById<View?>(R.id.ivEmptyTip)?.visibility == View.VISIBLE
            }
        } finally {
            release(module)
        }
    }

    /** A camera that the LAN search logged in, deleted from its settings page: gone from the home and the store. */
    @Test
    fun aCameraFromTheLanSearchIsDeletedFromItsSettingsPage() {
        val camera = DeviceStandIn.start("admin", ThermalSettings.getDefaultPassword2()).apply { devType = 0xA40001 }
        try {
            val activity = SadpRelay(camera).use { connectFoundCamera(camera) }
            assertTrue(activity.findViewById<View>(R.id.ivClose).isShown)
            activity.findViewById<View>(R.id.ivClose).performClick()
            val list = { activity.findViewById<RecyclerView?>(R.id.rvList) }
            waitFor("listed camera") { list()?.let { camera.deviceName in texts(it) } == true }
            deleteFromTheSettingsPage(activity, list()!!.getChildAt(0))
            waitFor("deleted camera") {
                activity.nav.currentDestination?.id == R.id.deviceFragment && DeviceLocalDataSource().queryAll().isEmpty() &&
                    activity.findViewById<View?>(R.id.ivEmptyTip)?.visibility == View.VISIBLE
            }
        } finally {
            release(camera)
        }
    }
}
