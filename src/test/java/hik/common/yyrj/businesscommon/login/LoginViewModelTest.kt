package hik.common.yyrj.businesscommon.login

import android.Manifest
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import app.devicelogin.DeviceHosts
import app.media.PrefsUtil
import app.thermal2.ThermalSettings
import com.guardExpert.thgStart.R
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.data.local.entry.DeviceEntity
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.device.waitFor
import hik.common.businesscommon.utils.KeystoreCipher
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import standin.AndroidKeyStoreStandIn
import standin.DeviceStandIn

/**
 * From the app's start: the phone is on the Wi-Fi of a stored Wi-Fi module, so the device home
 * logs in to the module at its own address (192.168.8.1, here the camera stand-in) with the saved
 * password through LoginViewModel, reads its firmware code and keeps the logged-in device.
 */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    private val camera = DeviceStandIn.start("admin", "Abc12345")

    @After
    fun tearDown() {
        DeviceHosts.deviceHostOverride = ""
        DeviceHosts.devicePortOverride = 0
        camera.close()
    }

    @Test
    fun theHomeLogsInToTheModuleItsPhoneIsOn() {
        DeviceHosts.deviceHostOverride = "127.0.0.1"
        DeviceHosts.devicePortOverride = camera.port()
        AndroidKeyStoreStandIn.install()
        camera.serialNumber = "DS-2XM6810-WIFI0001" // not the serial that earlier tests log in to
        camera.capabilities = "<DeviceCap><HardwareCapability><AudioTalkNum>1</AudioTalkNum></HardwareCapability></DeviceCap>"
        val code = "0".repeat(48) + "00000001" + "0".repeat(8)
        camera.isapi["/ISAPI/System/firmwareCodeV2"] = ("<FirmwareCodeList><FirmwareCode><index>1</index>" +
            "<code>$code</code><version>V5.5.80 build 240315</version></FirmwareCode></FirmwareCodeList>").toByteArray()
        val app = RuntimeEnvironment.getApplication()
        DeviceLocalDataSource().add(DeviceEntity().apply {
            serialNumber = camera.serialNumber; deviceName = "Wi-Fi module"; deviceType = "5"
            wifiSsid = "Q12345678"; username = "admin"; passwd = KeystoreCipher().encrypt("Abc12345")
        })
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        PrefsUtil.putBoolean2("auto_connect_wifi", true) // its checklist was seen on an earlier run

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity.getSystemService(WifiManager::class.java))
            .setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("Q12345678") })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        activity.findViewById<View>(R.id.agree).performClick()
        idle()
        activity.findViewById<View>(R.id.skip).performClick()

        waitFor("login") { ThermalSettings.getLoginModel().serialNo == camera.serialNumber }
        val model = ThermalSettings.getLoginModel()
        assertTrue(model.loginHandler >= 0)
        assertEquals(code, model.firmcode)
        assertEquals("192.168.8.1", model.ipAddress)
    }
}
