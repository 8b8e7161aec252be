package com.hikvision.thermal.ui.device.onlineDevice

import android.Manifest
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import app.login.LoginFactory
import app.thermal2.ThermalSettings
import com.dalsabex.viewer.ui.waitUntil
import com.guardExpert.thgStart.R
import com.hikvision.album.pdf.idle
import com.hikvision.thermal.ui.device.navHost
import com.hikvision.thermal.ui.device.pointAt
import com.hikvision.thermal.ui.device.release
import com.hikvision.thermal.ui.device.startToDeviceHome
import hik.common.businesscommon.utils.KeystoreCipher
import hik.common.yyrj.businesscommon.data.DataResource
import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import hik.common.yyrj.businesscommon.login.LoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.DeviceStandIn

/**
 * Wi-Fi module settings, opened from the app's start by the device home's settings link on a
 * logged-in module (the camera stand-in at the module's fixed address): the admin password, the
 * module's Wi-Fi password and its hotspot band are sent to the module.
 */
@RunWith(RobolectricTestRunner::class)
class WifiModuleSettingsTest {

    private val module = DeviceStandIn.start("admin", "Abc12345")

    @After
    fun tearDown() = release(module)

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun kept(path: String) = module.isapi[path]?.toString(Charsets.UTF_8).orEmpty()

    @Test
    fun passwordsAndBandReachTheModule() {
        pointAt(module)
        module.isapi["/ISAPI/System/Network/interfaces/2/wirelessServer/capabilities"] =
            "<WirelessServerCap><isNotSupportSharedKeyCfg>false</isNotSupportSharedKeyCfg></WirelessServerCap>".toByteArray()
        module.isapi["/ISAPI/System/Network/interfaces/2/wirelessServer"] =
            "<WirelessServer><wifiApEnabled>true</wifiApEnabled><sharedKey>Abc12345</sharedKey></WirelessServer>".toByteArray()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        val activity = startToDeviceHome()

        val password = KeystoreCipher().encrypt("Abc12345")
        val login: LiveData<Event<DataResource<DeviceLoginModel>>> =
            LoginViewModel(LoginFactory.provideRepository()).apply { loginDevice(DeviceLoginModel("192.168.8.1", 8000, "admin", password)) }.loginDevice
        login.observeForever { }
        waitUntil("login") { login.value?.peekContent()?.state == Status.SUCCESS }
        ThermalSettings.setLoginModel(login.value!!.peekContent().data!!)
        ThermalSettings.setSelectedDeviceInfo(DeviceInfoModel().apply {
            serialNumber = module.serialNumber
            deviceType = "5"
            ipAddress = "192.168.8.1"
            username = "admin"
            passwd = password
        })
        val host = activity.navHost()
        val nav: NavController = host.navController
        nav.navigate(Uri.parse("hikthermalDeviceConfig://hikthermaldeviceconfigFragment/0"))
        idle()
        assertEquals(R.id.onlineThermalDeviceSettingFragment, nav.currentDestination?.id)
        val page = host.childFragmentManager.primaryNavigationFragment as OnlineThermalDeviceSettingFragment
        val wifiEntry = page.requireView().findViewById<View>(R.id.modifyWifiPwd)
        waitUntil("Wi-Fi entry") { wifiEntry.visibility == View.VISIBLE }

        fun enter(entry: Int, text: String) {
            page.requireView().findViewById<View>(entry).performClick()
            idle()
            val dialog = page.childFragmentManager.findFragmentByTag("OTDeviceSettingFragment") as DialogFragment
            dialog.requireDialog().findViewById<EditText>(R.id.edtInputPassword).setText(text)
            dialog.requireDialog().findViewById<View>(R.id.confirm).performClick()
            idle()
        }
        enter(R.id.modifyLoginPwd, " Xyz98765 ")
        waitUntil("admin password") { kept("/ISAPI/Security/users/1").isNotEmpty() }
        assertTrue(kept("/ISAPI/Security/users/1").contains("<password>Xyz98765</password>"))

        enter(R.id.modifyWifiPwd, "Wifi4321")
        waitUntil("Wi-Fi password") { kept("/ISAPI/System/Network/interfaces/2/wirelessServer").contains("Wifi4321") }

        page.requireView().findViewById<View>(R.id.clHotSpotLevel).performClick()
        idle()
        val ask = page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        find(ask.requireDialog().window!!.decorView, activity.getString(R.string.FrequenchBandSure))!!.performClick()
        waitUntil("band") { kept("/ISAPI/System/Network/interfaces/2/wirelessServer").contains("<rate>") }
        assertTrue(kept("/ISAPI/System/Network/interfaces/2/wirelessServer").contains("<rate>2.4GHz</rate>"))
    }
}
