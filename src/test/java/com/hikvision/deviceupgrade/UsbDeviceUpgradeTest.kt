package com.hikvision.deviceupgrade

import android.Manifest
import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.media.StorageUtil
import app.network2.ServerUrls
import app.upgrade4.UpgradeConfig
import app.usb.DeviceManager
import app.usb.UsbModuleViewModel
import com.dalsabex.viewer.ui.plugModule
import com.dalsabex.viewercommon.data.SResult
import com.guardExpert.thgStart.R
import com.hikvision.deviceupgrade.entry.UpdateType
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.ui.device.DeviceSettingFragment
import com.hikvision.thermal.ui.device.screen
import com.hikvision.thermal.ui.device.startToDeviceHome
import com.hikvision.thermal.ui.device.waitFor
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import standin.CloudStandIn

/**
 * From the app's start: a module plugged in is opened by MainActivity and added to the device
 * home (which shows its settings page first); its row's upgrade button opens
 * ViewerBaseDeviceUpgradeFragment, which sends the newer package to the module over USB.
 */
@RunWith(RobolectricTestRunner::class)
class UsbDeviceUpgradeTest {

    private val cloud = CloudStandIn.start()
    private val identity = mapOf("byModuleID" to "0953060001", "byDeviceID" to "0953060001", "byFirmwareVersion" to "APP_20005_UVC_20240607",
        "byHardwareVersion" to "FPGA_10309_UVC_0953060001", "byDeviceAssembleType" to "1", "byManufacturer" to "1", "byLanguageType" to "2", "byDeviceClass" to "2")
    private lateinit var activity: MainActivity

    @After
    fun tearDown() {
        identity.keys.forEach { System.clearProperty("usbmodule.$it") }
        if (::activity.isInitialized) mobileData(activity.application, false)
        ServerUrls.baseUrlOverride = ""
        UpgradeConfig.copyDone = false
        cloud.close()
    }

    /** The module plugged in after the start, back from its settings page to the home, its row's upgrade tapped once [added] has run. */
    private fun plugInAndOpenItsUpgrade(added: () -> Unit = {}) {
        ServerUrls.baseUrlOverride = cloud.baseUrl()
        activity = startToDeviceHome()
        val app = activity.application
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        plugModule(app)
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED))
        waitFor("the module's settings page") { activity.screen is DeviceSettingFragment }
        added()
        activity.onBackPressedDispatcher.onBackPressed()
        val row = { activity.findViewById<RecyclerView>(R.id.rvList)?.getChildAt(0) }
        waitFor("the module's row") { row() != null }
        row()!!.findViewById<View>(R.id.tvUpgrade).performClick()
    }

    /** The upgrade runs to its end ([tapped] after its button); the module is unplugged. */
    private fun upgradeToTheEnd(tapped: () -> Unit = {}) {
        waitFor("newer package") { activity.upgradeTitle() == activity.getString(R.string.VersionHasNew) }
        activity.findViewById<View>(R.id.btnUpgrade).performClick()
        tapped()
        waitFor("upgraded module") { activity.upgradeTitle() == activity.getString(R.string.UsbUpgradeSuccess) }
        assertEquals(activity.getString(R.string.GoToHome), activity.findViewById<TextView>(R.id.btnUpgrade).text.toString())
        activity.application.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED))
        // the module's logout done (left running, it logged out the next test's module)
        val usb = ViewModelProvider(activity)[UsbModuleViewModel::class.java]
        waitFor("closed module") { usb.closeLive.value.let { it != null && it !is SResult.Loading } }
    }

    @Test
    fun anF2ModulesRowUpgradesItWithTheNewerPackageOnThePhone() {
        plugInAndOpenItsUpgrade {
            File(StorageUtil.getExternalFilesDirPath(activity)!!, "F2Upgrade").apply { mkdirs() }
                .resolve("HM-TJ32-7RF_0953560101_UVC_APP_020021_20240306_FPGA_012102_0953560101.bin")
                .writeBytes(ByteArray(256 * 1024) { it.toByte() })
        }
        upgradeToTheEnd()
    }

    /** An F2V2 module (the stand-in's identity set through its properties) takes the upgrade server's package (`Usb_online`), downloaded first over mobile data. */
    @Test
    fun anF2V2ModulesRowDownloadsTheServersPackageAndSendsIt() {
        identity.forEach { (name, value) -> System.setProperty("usbmodule.$name", value) }
        val body = "M".repeat(1 shl 16)
        UpgradeConfig.copyDone = true // the hidden settings' test server: its package links stay as given
        plugInAndOpenItsUpgrade {
            cloud.offer(DeviceManager.getLastUsbModuleInfo().firmwareCode, "V1.3.10 build 20240701", "firmware/module.dav", body)
        }
        bindDownloaderInProcess(activity.application)
        mobileData(activity.application, true)
        upgradeToTheEnd {
            activity.answer("downloadMobileTipBottomSheetDialog", left = true)
        }
        assertEquals(UpdateType.Usb_online, UpgradeConfig.updateType)
    }
}
