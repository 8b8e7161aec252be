package hik.common.yyrj.businesscommon.login

import android.os.Looper
import androidx.lifecycle.LiveData
import app.context2.AppContextHolder
import app.devicelogin.DeviceHosts
import app.login.LoginFactory
import app.thermal2.ThermalSettings
import com.hikvision.netsdk.HCNetSDK
import hik.common.yyrj.businesscommon.data.DataResource
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.DeviceStandIn

/**
 * A new Wi-Fi module at its own address (192.168.8.1, here the stand-in camera) is activated with
 * the default password, logged in (its capabilities and firmware code read), then logged out,
 * all through LoginViewModel as the device screens use it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginViewModelTest {

    private val camera = DeviceStandIn.start("admin", null)

    @After
    fun tearDown() {
        DeviceHosts.deviceHostOverride = ""
        DeviceHosts.devicePortOverride = 0
        camera.close()
    }

    private fun <T> await(data: LiveData<Event<DataResource<T>>>): DataResource<T> {
        data.observeForever { }
        val end = System.currentTimeMillis() + 10_000
        while ((data.value?.peekContent()?.state ?: Status.LOADING) == Status.LOADING &&
            System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return data.value!!.peekContent()
    }

    @Test
    fun activatesLogsInAndOut() {
        DeviceHosts.deviceHostOverride = "127.0.0.1"
        DeviceHosts.devicePortOverride = camera.port()
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        ThermalSettings.setProductFlavor("ThgStart")
        camera.capabilities = "<DeviceCap><HardwareCapability><AudioTalkNum>1</AudioTalkNum></HardwareCapability>" +
            "<isSupportSearchFendeTro>true</isSupportSearchFendeTro></DeviceCap>"
        val code = "0".repeat(48) + "00000001" + "0".repeat(8)
        camera.isapi["/ISAPI/System/firmwareCodeV2"] = ("<FirmwareCodeList><FirmwareCode><index>1</index>" +
            "<code>$code</code><version>V5.5.80 build 240315</version></FirmwareCode></FirmwareCodeList>").toByteArray()
        HCNetSDK.getInstance().NET_DVR_Init()
        val viewModel = LoginViewModel(LoginFactory.provideRepository())

        viewModel.active("192.168.8.1")
        assertEquals(Status.SUCCESS, await(viewModel.activeRequestResult).state)
        assertEquals(ThermalSettings.getDefaultPassword2(), camera.password)

        viewModel.loginDevice(DeviceLoginModel("192.168.8.1", 8000, "admin", ""))
        val login = await(viewModel.loginDevice)
        assertEquals(Status.SUCCESS, login.state)
        val model = login.data!!
        assertTrue(model.loginHandler >= 0)
        assertEquals(camera.serialNumber, model.serialNo)
        assertEquals(code, model.firmcode)
        assertTrue(model.supportRemoteGallery)
        assertTrue(model.supportAudioTalk)

        viewModel.logoutDevice(model)
        assertEquals(Status.SUCCESS, await(viewModel.logoutDevice).state)
    }
}
