package hik.common.yyrj.businesscommon.login

import android.Manifest
import app.media.PrefsUtil
import app.thermal2.ThermalSettings
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.data.local.entry.DeviceEntity
import com.hikvision.thermal.ui.device.pointAt
import com.hikvision.thermal.ui.device.release
import com.hikvision.thermal.ui.device.startToDeviceHome
import com.hikvision.thermal.ui.device.waitFor
import hik.common.businesscommon.utils.KeystoreCipher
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
 * From the app's start: the phone is on the Wi-Fi of a stored Wi-Fi module, so the device home
 * logs in to the module at its own address (192.168.8.1, here the camera stand-in) with the saved
 * password through LoginViewModel, reads its firmware code and keeps the logged-in device.
 */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    private val camera = DeviceStandIn.start("admin", "Abc12345")

    @After
    fun tearDown() = release(camera)

    @Test
    fun theHomeLogsInToTheModuleItsPhoneIsOn() {
        camera.serialNumber = "DS-2XM6810-WIFI0001" // not the serial that earlier tests log in to
        pointAt(camera, audioTalk = 1)
        val app = RuntimeEnvironment.getApplication()
        DeviceLocalDataSource().add(DeviceEntity().apply {
            serialNumber = camera.serialNumber; deviceName = "Wi-Fi module"; deviceType = "5"
            wifiSsid = "Q12345678"; username = "admin"; passwd = KeystoreCipher().encrypt("Abc12345")
        })
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        PrefsUtil.putBoolean2("auto_connect_wifi", true) // its checklist was seen on an earlier run

        startToDeviceHome("Q12345678")

        waitFor("login") { ThermalSettings.getLoginModel().serialNo == camera.serialNumber }
        val model = ThermalSettings.getLoginModel()
        assertTrue(model.loginHandler >= 0)
        assertEquals("0".repeat(48) + "00000001" + "0".repeat(8), model.firmcode)
        assertEquals("192.168.8.1", model.ipAddress)
    }
}
