package firmware

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.hikvision.deviceupgrade.entry.UpdateStatus
import com.hikvision.deviceupgrade.entry.UpgradeLoginInfoModel
import com.hikvision.deviceupgrade.entry.inner.ErrorType
import com.hikvision.deviceupgrade.entry.inner.UpgradeDataResource
import com.hikvision.deviceupgrade.entry.inner.UpgradeEvent
import com.hikvision.deviceupgrade.entry.inner.UpgradeState
import com.hikvision.netsdk.HCNetSDK
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.DeviceStandIn
import java.io.File
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirmwareUpdateRepositoryImplTest {

    private fun <T> last(data: LiveData<UpgradeEvent<UpgradeDataResource<T>>>): UpgradeDataResource<T> {
        var last: UpgradeDataResource<T>? = null
        data.observeForever { last = it.peekContent() }
        shadowOf(Looper.getMainLooper()).idle()
        return last!!
    }

    @Test
    fun networkUpgradeLogsInSendsThePackageAndRebootsTheDevice() {
        DeviceStandIn.start("admin", "abc12345").use { device ->
            HCNetSDK.getInstance().NET_DVR_Init()
            val repository = FirmwareUpdateRepositoryImpl(Executor { it.run() })
            val model = UpgradeLoginInfoModel("127.0.0.1", device.port(), "admin", "abc12345")

            val login = last(repository.loginDevice(model))
            assertEquals(UpgradeState.SUCCESS, login.state)
            assertEquals(device.serialNumber, login.data!!.serialNo)

            val pack = File.createTempFile("firmware", ".dav").apply { writeBytes(ByteArray(300_000) { it.toByte() }) }
            val upgrade = last(repository.startUpgrade(pack.path, model))
            assertEquals(UpgradeState.SUCCESS, upgrade.state)
            assertEquals(UpdateStatus.NETSDK_UPGRADE_SUCCESS, upgrade.data!!.updateStatus)
            assertArrayEquals(pack.readBytes(), device.firmware)
            assertEquals(1, device.reboots)

            val refused = last(repository.loginDevice(model.copy(psw = "wrong")))
            assertEquals(UpgradeState.ERROR, refused.state)
            assertEquals(ErrorType.SDK_INVOKE, refused.error!!.type)
        }
    }
}
