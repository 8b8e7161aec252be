/*
 * Walks the USB module through UsbModuleViewModel in the order the preview needs: open, read the
 * module info, start the stream, close. Each step reports through its own LiveData, which await
 * polls until a final value arrives. The module info step sets CameraConfig's module settings, so
 * the frame checks that follow depend on that step having run first.
 */
package app.usb

import android.content.Context
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import app.context2.AppContextHolder
import app.device2.FirmwareUpgradeHelper
import app.settings2.StandardSettings
import com.dalsabex.f2module.IFR_INFO
import com.dalsabex.viewer.ui.plugModule
import com.dalsabex.viewer.ui.waitUntil
import com.dalsabex.viewercommon.data.SResult
import com.dalsabex.viewercommon.data.device.api.callback.F2ModuleStreamCallback
import com.hcusbsdk.Interface.FStreamCallBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import struct.JavaStruct
import app.offline.NoOpOfflinePicListener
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

    /**
     * Polls with waitUntil until the step has a final value; null or SResult.Loading mean it is
     * still running.
     */
    private fun <T> LiveData<T>.await(): T {
        waitUntil("result") { value != null && value != SResult.Loading }
        return value!!
    }

    @Test
    fun openedModuleStreamsFramesWithItsMeasurement() {
        val context: Context = RuntimeEnvironment.getApplication()
        AppContextHolder.init(context)
        plugModule(context)
        val viewModel = UsbModuleViewModel(UsbModuleRepository(object : NoOpOfflinePicListener() {}))

        // Opening must finish, with textLive set, before the info request is made.
        viewModel.openUsbModule()
        viewModel.textLive.await()
        viewModel.getUsbModuleInfo()
        val result = viewModel.usbModuleInfoLive.await()
        val info = (result as? SResult.Success ?: throw AssertionError(result.toString())).data
        assertEquals("0953560101", info.moduleID)
        assertTrue(FirmwareUpgradeHelper.isSupported(info.firmwareVersion, info.hardwareVersion))
        // CameraConfig now holds StandardSettings for this module; the frame size check below
        // reads it.
        assertTrue(CameraConfig.getModuleInfo() is StandardSettings)

        val frames = LinkedBlockingQueue<ByteArray>()
        // The callback copies only dwBufSize bytes of each frame into the queue, so the sizes
        // compared below are the frames' own.
        viewModel.startStreamPreview(F2ModuleStreamCallback(null, FStreamCallBack { _, frame ->
            frames.offer(frame.pBuf.copyOf(frame.dwBufSize))
        }))
        assertTrue(viewModel.streamLive.await() is SResult.Success)
        // Waits up to 5 s for the first frame; if none arrives, !! throws and the test fails.
        val frame = frames.poll(5, TimeUnit.SECONDS)!!
        assertTrue(CameraConfig.getModuleInfo().frameDataSizes.contains(frame.size))
        val head = IFR_INFO.USB_THERMAL_STREAM_TEMP_YUV()
        // Unpacks the leading 4640 bytes little-endian into the header struct that carries the
        // realtime measurement.
        JavaStruct.unpack(head, frame.copyOf(4640), ByteOrder.LITTLE_ENDIAN)
        val outcome = head.ifrRealtimeTmOutcomeUploadInfo
        assertEquals(36.5f, outcome.fMaxTmp, 0.5f)
        assertEquals(20f, outcome.fMinTmp, 0.5f)
        // Closes with the current module type and waits on closeLive, so the module is released
        // before the test ends.
        viewModel.closeUsbModule(DeviceManager.getUsbModuleType())
        viewModel.closeLive.await()
    }
}
