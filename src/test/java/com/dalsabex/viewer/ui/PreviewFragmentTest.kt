package com.dalsabex.viewer.ui

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.net.Uri
import android.os.Looper
import android.util.Size
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import app.context2.AppContextHolder
import app.media2.ScopedStorage
import app.thermal2.ThermalSettings
import app.device2.FirmwareUpgradeHelper
import app.offline.NoOpOfflinePicListener
import app.settings2.DefaultSettings
import app.thermal3.activityViewModel
import app.usb.CameraConfig
import app.usb.UsbModuleViewModel
import app.usb2.UsbModuleFactory
import com.dalsabex.viewercommon.data.SResult
import com.guardExpert.thgStart.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import java.io.File
import net.lingala.zip4j.ZipFile
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The USB module preview: with the F2 module (the HCUSBSDK stand-in) plugged in and opened,
 * navGraphViewer://previewFragment opens PreviewFragment, whose PreviewManager turns the module's
 * stream into the live picture on the preview surface.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreviewFragmentTest {

    /** The module: an F2 (vendor 0x2BDF) or, with another listed vendor, an F1. */
    private fun plugModule(context: Context, vendorId: Int) {
        val device = Shadow.newInstanceOf(UsbDevice::class.java)
        ReflectionHelpers.setField(device, "mName", "/dev/bus/usb/001/002")
        ReflectionHelpers.setField(device, "mVendorId", vendorId)
        ReflectionHelpers.setField(device, "mProductId", 0x0102)
        val reader = Class.forName("android.hardware.usb.IUsbSerialReader")
        ReflectionHelpers.setField(device, "mSerialNumberReader",
            Proxy.newProxyInstance(reader.classLoader, arrayOf(reader)) { _, m, _ -> if (m.name == "getSerial") "F20000001" else null })
        shadowOf(context.getSystemService(Context.USB_SERVICE) as UsbManager).addOrUpdateUsbDevice(device, true)
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("no $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    /** The device home's USB path opens the module, then navGraphViewer://previewFragment. */
    private fun openPreview(vendorId: Int = 0x2BDF): Pair<NavHostFragment, PreviewFragment> {
        AppContextHolder.init(context)
        ScopedStorage.getInstance().setContext(context)
        plugModule(context, vendorId)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The module is opened through the activity's UsbModuleViewModel; its offline pictures go
        // to the activity's shared model, as MainActivity's listener does.
        val usb = ViewModelProvider(activity, UsbModuleFactory.createViewModelFactory(
            UsbModuleFactory.createRepository(object : NoOpOfflinePicListener() {
                override fun onOfflinePicReady(picData: ByteArray) = activity.activityViewModel().setOfflinePic(picData)
            })))[UsbModuleViewModel::class.java]
        usb.openUsbModule()
        waitFor("open") { usb.textLive.value != null }
        usb.getUsbModuleInfo()
        waitFor("module info") { usb.usbModuleInfoLive.value is SResult.Success }
        // As MainActivity does with the module's identity: it picks the module's configuration
        // (an F2 module's from its versions, the default one for an F1 module).
        val info = (usb.usbModuleInfoLive.value as SResult.Success).data
        if (vendorId == 0x2BDF) assertTrue(FirmwareUpgradeHelper.isSupported(info.firmwareVersion, info.hardwareVersion))
        else CameraConfig.setProvider(DefaultSettings())

        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.nav_graph_app)
        val link = NavDeepLinkRequest.Builder.fromUri(Uri.parse("navGraphViewer://previewFragment")).build()
        assertEquals(R.id.previewFragment, graph.matchDeepLink(link)?.destination?.id)
        graph.setStartDestination(R.id.previewFragment)
        host.navController.graph = graph
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as PreviewFragment
        waitFor("live picture") { fragment.previewManager.getPhotoFrame(Size(192, 256)) != null }
        return host to fragment
    }

    @Test
    fun theOpenedModuleShowsItsLiveImage() {
        val fragment = openPreview().second
        // Frames of the module reach the preview's renderer: the shown picture is the module's
        // picture (not one colour), and it is what a capture takes.
        assertNotNull(fragment.previewManager.getPhotoFrame(Size(192, 256))!!.picData)
        val frame = fragment.previewManager.getPreviewInfoData().byteArrDst
        val firSize = fragment.previewManager.getFirSize()
        assertEquals(firSize.width * firSize.height * 3 / 2, frame.size)
        val luma = frame.copyOf(firSize.width * firSize.height)
        assertTrue(luma.toSet().size > 16)
    }

    @Test
    fun volumeUpCapturesIntoTheGalleryAndTheAlbumButtonOpensIt() {
        val (host, fragment) = openPreview()
        // MainActivity's volume-up key on the preview.
        context.sendBroadcast(Intent("onlineMobileFragment").putExtra("type", "getPic"))
        val storage = ScopedStorage.getInstance()
        waitFor("capture") { storage.getCaptureDir().walk().any { it.name.endsWith(".jpg") } }
        val photo = storage.getCaptureDir().walk().first { it.name.endsWith(".jpg") }
        assertNotNull(BitmapFactory.decodeFile(photo.path))
        assertTrue(File(storage.getThumbnailDir(), photo.name).exists())
        waitFor("thumbnail on the album button") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            fragment.binding.ivAlbum.drawable != null
        }
        fragment.binding.ivAlbum.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.albumHorizontalForPreviewFragment, host.navController.currentDestination?.id)
    }

    /** (A short name: the module is given the test's cache path, in 128 bytes.) */
    @Test
    fun f1CaptureIsSaved() {
        openPreview(vendorId = 0x20AF)
        context.sendBroadcast(Intent("onlineMobileFragment").putExtra("type", "getPic"))
        val storage = ScopedStorage.getInstance()
        waitFor("offline picture") { storage.getCaptureDir().walk().any { it.name.endsWith(".raw") && it.length() > 0 } }
        val photo = storage.getCaptureDir().walk().first { it.name.endsWith(".raw") }
        // The module's offline picture: its JPEG, followed by the temperatures behind it.
        assertNotNull(BitmapFactory.decodeFile(photo.path))
        assertTrue(File(storage.getThumbnailDir(), photo.name.removeSuffix(".raw") + ".jpg").exists())
    }

    @Test
    fun diagnoseModeZipsItsFramesIntoTheEncryptedLog() {
        val fragment = openPreview().second
        // The countdown's frames run only as the test moves the clock (idling alone must not run
        // the 30 s out before the frames are dumped).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        fragment.startDiagnose()
        val log = File(ThermalSettings.getMobileLogPath(context))
        // The module's diagnosed data is saved once more than 20 frames have been dumped.
        waitFor("diagnosed data") { log.list()?.any { it.startsWith("UVCSystemDiagnosedData_") } == true }
        // The countdown runs out: the log is zipped with the log password and the source cleared.
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(PreviewFragment.DIAGNOSE_SECONDS + 1L))
        val zip = File(ThermalSettings.getDiagnossLogPath(context), fragment.temperatureText)
        waitFor("diagnose log") { zip.length() > 0 && !log.exists() }
        val archive = ZipFile(zip)
        assertTrue(archive.isEncrypted)
        assertTrue(archive.fileHeaders.any { it.fileName.endsWith(".yuv") })
        assertTrue(archive.fileHeaders.any { it.fileName.startsWith("UVCSystemDiagnosedData_") })
    }
}
