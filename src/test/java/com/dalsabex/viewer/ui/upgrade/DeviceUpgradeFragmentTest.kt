package com.dalsabex.viewer.ui.upgrade

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.context2.AppContextHolder
import app.media.StorageUtil
import app.offline.NoOpOfflinePicListener
import app.usb.DeviceManager
import app.usb.UsbModuleRepository
import app.usb.UsbModuleViewModel
import com.dalsabex.viewer.R
import com.dalsabex.viewercommon.data.SResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.lang.reflect.Proxy

/**
 * The module upgrade from a package on the phone: the plugged F2 module (the HCUSBSDK stand-in,
 * APP_020020_20221101) is offered the newer package of its module id and takes it over USB.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceUpgradeFragmentTest {

    private fun idleUntil(seconds: Int, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theNewerLocalPackageIsOfferedAndTheModuleTakesIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        AppContextHolder.init(activity.application)
        val device = Shadow.newInstanceOf(UsbDevice::class.java)
        ReflectionHelpers.setField(device, "mName", "/dev/bus/usb/001/002")
        ReflectionHelpers.setField(device, "mVendorId", 0x2BDF)
        ReflectionHelpers.setField(device, "mProductId", 0x0102)
        val reader = Class.forName("android.hardware.usb.IUsbSerialReader")
        ReflectionHelpers.setField(device, "mSerialNumberReader",
            Proxy.newProxyInstance(reader.classLoader, arrayOf(reader)) { _, m, _ -> if (m.name == "getSerial") "F20000001" else null })
        shadowOf(activity.getSystemService(Context.USB_SERVICE) as UsbManager).addOrUpdateUsbDevice(device, true)
        // the module is opened and its identity kept, as MainActivity does when it is plugged in
        val modules = UsbModuleViewModel(UsbModuleRepository(object : NoOpOfflinePicListener() {}))
        modules.openUsbModule()
        idleUntil(20) { modules.textLive.value != null }
        modules.getUsbModuleInfo()
        idleUntil(20) { modules.usbModuleInfoLive.value is SResult.Success }
        DeviceManager.setLastUsbModuleInfo((modules.usbModuleInfoLive.value as SResult.Success).data)

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        File(StorageUtil.getExternalFilesDirPath(activity)!!, "F2Upgrade").apply { mkdirs() }
            .resolve("HM-TJ32-7RF_0953560101_UVC_APP_020021_20240306_FPGA_012102_0953560101.bin")
            .writeBytes(ByteArray(256 * 1024) { it.toByte() })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, DeviceUpgradeFragment()).commitNow()
        val title = activity.findViewById<TextView>(R.id.tv_title)
        idleUntil(10) { activity.findViewById<View>(R.id.tv_new_version).visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.VersionHasNew), title.text.toString())

        activity.findViewById<View>(R.id.btn_upgrade).performClick()
        idleUntil(30) { title.text.toString() == activity.getString(R.string.UsbUpgradeSuccess) }
        assertEquals(activity.getString(R.string.UsbUpgradeSuccess), title.text.toString())
    }
}
