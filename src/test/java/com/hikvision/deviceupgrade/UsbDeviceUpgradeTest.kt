package com.hikvision.deviceupgrade

import android.Manifest
import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.StorageUtil
import com.dalsabex.viewer.ui.plugModule
import com.guardExpert.thgStart.R
import hik.common.yyrj.businesscommon.BusinessCommon
import com.hikvision.thermal.ui.device.DeviceSettingFragment
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.device.screen
import com.hikvision.thermal.ui.device.startToDeviceHome
import com.hikvision.thermal.ui.device.waitFor
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/**
 * From the app's start: an F2 module plugged in is opened by MainActivity and added to the device
 * home (which shows its settings page first); its row's upgrade button opens
 * ViewerBaseDeviceUpgradeFragment (Usb_local), which offers the newer package on the phone and
 * sends it to the module over USB.
 */
@RunWith(RobolectricTestRunner::class)
class UsbDeviceUpgradeTest {

    @Test
    fun thePluggedModulesRowUpgradesItWithTheNewerPackage() {
        val activity = startToDeviceHome()
        val app = activity.application
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        File(StorageUtil.getExternalFilesDirPath(app)!!, "F2Upgrade").apply { mkdirs() }
            .resolve("HM-TJ32-7RF_0953560101_UVC_APP_020021_20240306_FPGA_012102_0953560101.bin")
            .writeBytes(ByteArray(256 * 1024) { it.toByte() })
        plugModule(app)
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED))
        waitFor("the module's settings page") { activity.screen is DeviceSettingFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        val row = { activity.findViewById<RecyclerView>(R.id.rvList)?.getChildAt(0) }
        waitFor("the module's row") { row() != null }
        BusinessCommon.getManager().setMode(BusinessCommon.MODE_LOGIN)
        row()!!.findViewById<View>(R.id.tvUpgrade).performClick()

        val title = { activity.findViewById<TextView>(R.id.tvTitle)?.text.toString() }
        waitFor("newer package") { title() == activity.getString(R.string.VersionHasNew) }
        activity.findViewById<View>(R.id.btnUpgrade).performClick()
        waitFor("upgraded module") { title() == activity.getString(R.string.UsbUpgradeSuccess) }
        assertEquals(activity.getString(R.string.GoToHome), activity.findViewById<TextView>(R.id.btnUpgrade).text.toString())
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED))
        idle()
    }
}
