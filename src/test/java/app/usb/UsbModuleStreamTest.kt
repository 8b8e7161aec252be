package app.usb

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import app.context2.AppContextHolder
import app.device2.FirmwareUpgradeHelper
import app.settings2.StandardSettings
import com.dalsabex.f2module.IFR_INFO
import com.dalsabex.viewercommon.data.SResult
import com.dalsabex.viewercommon.data.device.api.callback.F2ModuleStreamCallback
import com.hcusbsdk.Interface.FStreamCallBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import struct.JavaStruct
import app.offline.NoOpOfflinePicListener
import java.lang.reflect.Proxy
import java.nio.ByteOrder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The USB path that leads to the preview: the plugged-in F2 module (the HCUSBSDK stand-in) is
 * opened through UsbModuleViewModel, its identity selects the module configuration, and the
 * started stream delivers frames of that configuration whose header carries the measurement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UsbModuleStreamTest {

    private fun plugModule(context: Context) {
        val device = Shadow.newInstanceOf(UsbDevice::class.java)
        ReflectionHelpers.setField(device, "mName", "/dev/bus/usb/001/002")
        ReflectionHelpers.setField(device, "mVendorId", 0x2BDF)
        ReflectionHelpers.setField(device, "mProductId", 0x0102)
        val reader = Class.forName("android.hardware.usb.IUsbSerialReader")
        ReflectionHelpers.setField(device, "mSerialNumberReader",
            Proxy.newProxyInstance(reader.classLoader, arrayOf(reader)) { _, m, _ -> if (m.name == "getSerial") "F20000001" else null })
        shadowOf(context.getSystemService(Context.USB_SERVICE) as UsbManager).addOrUpdateUsbDevice(device, true)
    }

    private fun <T> LiveData<T>.await(): T {
        val deadline = System.currentTimeMillis() + 20000
        while ((value == null || value == SResult.Loading) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }

    @Test
    fun openedModuleStreamsFramesWithItsMeasurement() {
        val context: Context = RuntimeEnvironment.getApplication()
        AppContextHolder.init(context)
        plugModule(context)
        val viewModel = UsbModuleViewModel(UsbModuleRepository(object : NoOpOfflinePicListener() {}))

        viewModel.openUsbModule()
        viewModel.textLive.await()
        viewModel.getUsbModuleInfo()
        val result = viewModel.usbModuleInfoLive.await()
        val info = (result as? SResult.Success ?: throw AssertionError(result.toString())).data
        assertEquals("0953560101", info.moduleID)
        assertTrue(FirmwareUpgradeHelper.isSupported(info.firmwareVersion, info.hardwareVersion))
        assertTrue(CameraConfig.getModuleInfo() is StandardSettings)

        val frames = LinkedBlockingQueue<ByteArray>()
        viewModel.startStreamPreview(F2ModuleStreamCallback(null, FStreamCallBack { _, frame ->
            frames.offer(frame.pBuf.copyOf(frame.dwBufSize))
        }))
        assertTrue(viewModel.streamLive.await() is SResult.Success)
        val frame = frames.poll(5, TimeUnit.SECONDS)!!
        assertTrue(CameraConfig.getModuleInfo().frameDataSizes.contains(frame.size))
        val head = IFR_INFO.USB_THERMAL_STREAM_TEMP_YUV()
        JavaStruct.unpack(head, frame.copyOf(4640), ByteOrder.LITTLE_ENDIAN)
        val outcome = head.ifrRealtimeTmOutcomeUploadInfo
        assertEquals(36.5f, outcome.fMaxTmp, 0.5f)
        assertEquals(20f, outcome.fMinTmp, 0.5f)
        viewModel.closeUsbModule(DeviceManager.getUsbModuleType())
        viewModel.closeLive.await()
    }
}
