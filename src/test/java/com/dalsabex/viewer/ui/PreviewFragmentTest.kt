package com.dalsabex.viewer.ui

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import android.util.Size
import android.view.WindowManager
import app.media2.ScopedStorage
import app.thermal2.ThermalSettings
import com.guardExpert.thgStart.R
import com.hikvision.album.albumhorizon.AlbumHorizontalForPreviewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.io.File
import net.lingala.zip4j.ZipFile
import java.time.Duration

/**
 * The USB module preview: with the F2 module (the HCUSBSDK stand-in) plugged in and opened,
 * navGraphViewer://previewFragment opens PreviewFragment, whose PreviewManager turns the module's
 * stream into the live picture on the preview surface.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreviewFragmentTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun openPreview(vendorId: Int = 0x2BDF) = openUsbPreview(context, vendorId)

    /** Leaving the preview stops the module's stream, as its onStop does (streams left running into later tests crashed the JVM in the native stand-ins). */
    @After
    fun stopStream() = closeUsbPreview()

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
    fun theLiveImageGoesOnAfterTheAppComesBack() {
        val fragment = openPreview().second
        val frames = { ReflectionHelpers.getField<Long>(fragment.previewManager, "frameCount") }
        // The app goes to the background: the preview stops the module's stream.
        lastController!!.pause().stop()
        var seen = frames()
        waitUntil("stream stopped") { Thread.sleep(300); (frames() == seen).also { seen = frames() } }
        // Back in the app, the module's frames come again.
        lastController!!.start().resume()
        waitUntil("frames again") { frames() > seen }
    }

    /** MainActivity's volume-up key on the preview; the capture is over (photo and thumbnail written) once its thumbnail is on the album button. */
    private fun capture(fragment: PreviewFragment) {
        context.sendBroadcast(Intent("onlineMobileFragment").putExtra("type", "getPic"))
        waitUntil("thumbnail on the album button") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            fragment.binding.ivAlbum.drawable != null
        }
    }

    @Test
    fun volumeUpCapturesIntoTheGalleryAndTheAlbumButtonOpensIt() {
        val (host, fragment) = openPreview()
        capture(fragment)
        val storage = ScopedStorage.getInstance()
        val photo = storage.getCaptureDir().walk().first { it.name.endsWith(".jpg") }
        assertNotNull(BitmapFactory.decodeFile(photo.path))
        assertTrue(File(storage.getThumbnailDir(), photo.name).exists())
        fragment.binding.ivAlbum.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.albumHorizontalForPreviewFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun theAlbumPageLetsTheScreenSleepAgainBackOnThePreview() {
        val (host, fragment) = openPreview()
        val window = host.requireActivity().window
        fun keptOn() = window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        // the preview lets the screen sleep; the album page keeps it on
        assertFalse(keptOn())
        capture(fragment)
        fragment.binding.ivAlbum.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.albumHorizontalForPreviewFragment, host.navController.currentDestination?.id)
        assertTrue(keptOn())
        // its back button returns to the preview, where the screen may sleep again
        val back = (host.childFragmentManager.primaryNavigationFragment as AlbumHorizontalForPreviewFragment).binding.backButton
        assertTrue(back.isShown)
        back.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.previewFragment, host.navController.currentDestination?.id)
        assertFalse(keptOn())
    }

    /** (A short name: the module is given the test's cache path, in 128 bytes.) */
    @Test
    fun f1CaptureIsSaved() {
        val fragment = openPreview(vendorId = 0x20AF).second
        assertFalse(fragment.binding.ivChangeCaptureMode.isShown) // no diagnose: an F1's frames are not kept
        capture(fragment)
        val storage = ScopedStorage.getInstance()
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
        // The capture-mode switch starts the diagnose mode.
        assertTrue(fragment.binding.ivChangeCaptureMode.isShown)
        fragment.binding.ivChangeCaptureMode.performClick()
        val log = File(ThermalSettings.getMobileLogPath(context))
        // The module's diagnosed data is saved once more than 20 frames have been dumped.
        waitUntil("diagnosed data") { log.list()?.any { it.startsWith("UVCSystemDiagnosedData_") } == true }
        // The countdown runs out: the log is zipped with the log password and the source cleared.
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(PreviewFragment.DIAGNOSE_SECONDS + 1L))
        val zip = File(ThermalSettings.getDiagnossLogPath(context), fragment.temperatureText)
        waitUntil("diagnose log") { zip.length() > 0 && !log.exists() }
        val archive = ZipFile(zip)
        assertTrue(archive.isEncrypted)
        assertTrue(archive.fileHeaders.any { it.fileName.endsWith(".yuv") })
        assertTrue(archive.fileHeaders.any { it.fileName.startsWith("UVCSystemDiagnosedData_") })
    }
}
