/*
 * Logs in through HCNetSDK to a DeviceStandIn on the loopback address after giving it a
 * capabilities XML with one channel entry, then reads that entry back through
 * DeviceAbilityRepoImpl. The repository is given a lambda that runs each task at once on the
 * calling thread, so only the main looper needs idling before the result is read.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import android.os.Looper
import com.hikvision.netsdk.HCNetSDK
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30
import hik.common.yyrj.businesscommon.data.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.DeviceStandIn

/** A logged-in camera's capabilities are read through the SDK and parsed into the channel model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceAbilityRepoImplTest {

    @Test
    fun readsTheChannelCapabilitiesOfTheCamera() {
        DeviceStandIn.start("admin", "Abc12345").use { camera ->
            camera.capabilities = "<CAMERAPARA version=\"2.0\"><ChannelList><ChannelEntry>" +
                "<PaletteMode><Range>1,2,5</Range></PaletteMode><fusionMode>fusion</fusionMode>" +
                "<gearRange>3</gearRange></ChannelEntry></ChannelList></CAMERAPARA>"
            val sdk = HCNetSDK.getInstance()
            sdk.NET_DVR_Init()
            val userId = sdk.NET_DVR_Login_V30("127.0.0.1", camera.port(), "admin", "Abc12345", NET_DVR_DEVICEINFO_V30())
            assertTrue(userId >= 0)

            // Asks for channel 1 of the logged-in user.
            val events = DeviceAbilityRepoImpl { it.run() }.getDeviceAbility(userId, 1)
            shadowOf(Looper.getMainLooper()).idle()
            val result = events.value!!.peekContent()

            assertEquals(Status.SUCCESS, result.state)
            val entry = result.data!!.channelList.channelEntry
            assertEquals("1,2,5", entry.paletteMode?.range)
            assertEquals("fusion", entry.fuseMode)
            // gearRange arrives as the text 3 in the XML and is parsed to an Int.
            assertEquals(3, entry.gearRange)
            sdk.NET_DVR_Logout_V30(userId)
        }
    }
}
