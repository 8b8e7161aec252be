/*
 * Plugs a module into a plain FragmentActivity, opens it through a UsbModuleViewModel and records
 * its identity in DeviceManager. It then writes a package file under the app's external files and
 * adds DeviceUpgradeFragment. The fragment should find that file, show the newer version, and
 * report success in its title once the upgrade button is tapped. Each step waits on the main
 * looper through waitFor, so the module is open and its info kept before the fragment is added.
 */
package com.dalsabex.viewer.ui.upgrade

import android.os.Environment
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
import com.dalsabex.viewer.ui.plugModule
import com.dalsabex.viewercommon.data.SResult
import com.hikvision.thermal.ui.device.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * The module upgrade from a package on the phone: the plugged F2 module (the HCUSBSDK stand-in,
 * APP_020020_20221101) is offered the newer package of its module id and takes it over USB.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceUpgradeFragmentTest {

    @Test
    fun theNewerLocalPackageIsOfferedAndTheModuleTakesIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        AppContextHolder.init(activity.application)
        plugModule(activity)
        // the module is opened and its identity kept, as MainActivity does when it is plugged in
        val modules = UsbModuleViewModel(UsbModuleRepository(object : NoOpOfflinePicListener() {}))
        modules.openUsbModule()
        waitFor("open") { modules.textLive.value != null }
        // The info is asked for only once textLive shows the module open. Its Success result is
        // stored in DeviceManager before the fragment is created.
        modules.getUsbModuleInfo()
        waitFor("module info") { modules.usbModuleInfoLive.value is SResult.Success }
        DeviceManager.setLastUsbModuleInfo((modules.usbModuleInfoLive.value as SResult.Success).data)

        // The package folder is built from StorageUtil's external files path, and the !! fails the
        // test at once if that path is null.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // The file holds 256 KiB of bytes 0, 1 … 255, repeating because toByte wraps 256 to 0. Its
        // name carries the module id and version APP_020021, one step past the module's
        // APP_020020.
        File(StorageUtil.getExternalFilesDirPath(activity)!!, "F2Upgrade").apply { mkdirs() }
            .resolve("HM-TJ32-7RF_0953560101_UVC_APP_020021_20240306_FPGA_012102_0953560101.bin")
            .writeBytes(ByteArray(256 * 1024) { it.toByte() })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, DeviceUpgradeFragment()).commitNow()
        val title = activity.findViewById<TextView>(R.id.tv_title)
        waitFor("newer version") { activity.findViewById<View>(R.id.tv_new_version).visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.VersionHasNew), title.text.toString())

        // Success is read only from the title's text, so the wait compares that string and nothing
        // else.
        activity.findViewById<View>(R.id.btn_upgrade).performClick()
        waitFor("upgraded module") { title.text.toString() == activity.getString(R.string.UsbUpgradeSuccess) }
    }
}
