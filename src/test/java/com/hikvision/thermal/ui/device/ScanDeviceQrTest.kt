package com.hikvision.thermal.ui.device

import android.Manifest
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.media.Image
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.device.viewmodel.DeviceLoginDialog
import com.google.android.material.appbar.MaterialToolbar
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.guardExpert.thgStart.R
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import hik.common.yyrj.uicommon.widget.ViewerDialogView
import java.nio.ByteBuffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.DeviceStandIn

/**
 * QR login from the device home: its scan entry opens the scanner, a camera frame showing the
 * device's Wi-Fi code is read by ZXing, the phone joins the device's Wi-Fi and logs in at the
 * code's address (the camera stand-in); the camera is stored with the devices and the device home
 * lists it.
 */
@RunWith(RobolectricTestRunner::class)
class ScanDeviceQrTest {

    private var camera = DeviceStandIn.start("admin", "abc12345")

    @After
    fun tearDown() = release(camera)

    private class Plane(private val bytes: ByteArray, private val stride: Int) : Image.Plane() {
        override fun getRowStride() = stride
        override fun getPixelStride() = 1
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
    }

    /** A YUV_420_888 frame: the code drawn black on white in the Y plane, grey chroma. */
    private class Frame(private val w: Int, private val h: Int, y: ByteArray) : Image() {
        private val planes = arrayOf<Image.Plane>(
            Plane(y, w), Plane(ByteArray(w * h / 4) { 128.toByte() }, w / 2),
            Plane(ByteArray(w * h / 4) { 128.toByte() }, w / 2)
        )
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = w
        override fun getHeight() = h
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getCropRect() = Rect(0, 0, w, h)
        override fun getPlanes() = planes
        override fun close() {}
    }

    /** What the back camera sees: [text] as a QR code of [side] pixels amid white. */
    private fun frameShowing(text: String, w: Int = 320, h: Int = 240, side: Int = 200): ImageProxy {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        val y = ByteArray(w * h) { 255.toByte() }
        val top = (h - side) / 2
        val left = (w - side) / 2
        for (r in 0 until side) for (c in 0 until side) if (matrix[c, r]) y[(r + top) * w + c + left] = 0
        val frame = Frame(w, h, y)
        return object : ImageProxy {
            override fun close() {}
            override fun getCropRect() = Rect(0, 0, w, h)
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = w
            override fun getHeight() = h
            override fun getImageInfo() = object : ImageInfo {
                override fun getTimestamp() = 0L
                override fun getRotationDegrees() = 90
            }
            override fun getImage() = frame
        }
    }

    /** From the app's start to the device home, then the scanner from the home's toolbar: its camera's analyser. */
    private fun openScanner(audioTalk: Int? = 0): Triple<MainActivity, NavController, ImageAnalysis> {
        pointAt(camera, audioTalk)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = startToDeviceHome()
        val nav = activity.nav
        assertEquals(R.id.deviceFragment, nav.currentDestination?.id)

        // The home's scan entry opens the scanner, whose camera is bound.
        activity.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.AppbarItemScanQrcode, 0)
        idle()
        assertEquals(R.id.scanDeviceFragment, nav.currentDestination?.id)
        return Triple(activity, nav, ProcessCameraProvider.getInstance(app).get().boundUseCases.filterIsInstance<ImageAnalysis>().single())
    }

    private fun scanner(activity: MainActivity) = activity.screen

    /** Logged in at the code's address: the camera is stored with the devices, and the home lists it. */
    private fun assertStoredAndBackHome(activity: MainActivity, nav: NavController, address: String = "192.168.1.8") {
        waitFor("return to the device home") { nav.currentDestination?.id == R.id.deviceFragment }
        val stored = DeviceLocalDataSource().queryAll().single()
        assertEquals(camera.serialNumber, stored.serialNumber)
        assertEquals(address, stored.ipAddress)
        assertEquals("HIK-Q12345678", stored.wifiSsid)
        waitFor("listed device") { camera.deviceName in texts(activity.findViewById<RecyclerView>(R.id.rvList)) }
    }

    @Test
    fun scannedDeviceCodeLogsInAndStoresTheDevice() {
        val (activity, nav, analyser) = openScanner()
        analyser.deliver(frameShowing("WIFI:T:WPA;S:HIK-Q12345678;P:abc12345;IP:192.168.1.8;"))
        joinDeviceWifi()
        assertStoredAndBackHome(activity, nav)
    }

    /** A password with capitals (S, T) is still the password, not the serial or token. */
    @Test
    fun aPasswordWithCapitalsLogsIn() {
        camera.password = "Summer24"
        val (activity, nav, analyser) = openScanner()
        analyser.deliver(frameShowing("WIFI:T:WPA;S:HIK-Q12345678;P:Summer24;IP:192.168.1.8;"))
        joinDeviceWifi()
        assertStoredAndBackHome(activity, nav)
    }

    @Test
    fun aSmallCodeIsZoomedInOnBeforeItIsRead() {
        val (activity, nav, analyser) = openScanner()
        analyser.deliver(frameShowing("WIFI:T:WPA;S:HIK-Q12345678;P:abc12345;IP:192.168.1.8;", 1280, 720, 120))
        joinDeviceWifi()
        assertEquals(2.5f, ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication()).get().zoomRatio)
        assertStoredAndBackHome(activity, nav)
    }

    @Test
    fun aRefusedPasswordAsksForTheDevicePasswordAndLogsInWithIt() {
        val (activity, nav, analyser) = openScanner()
        analyser.deliver(frameShowing("WIFI:T:WPA;S:HIK-Q12345678;P:wrong000;IP:192.168.1.8;"))
        joinDeviceWifi()
        val dialogs = { scanner(activity).childFragmentManager.fragments.filterIsInstance<DeviceLoginDialog>() }
        waitFor("password dialog") { dialogs().isNotEmpty() }
        dialogs().single().requireView().findViewById<EditText>(R.id.edtInputPassword).setText("abc12345")
        dialogs().single().requireView().findViewById<View>(R.id.confirm).performClick()
        assertStoredAndBackHome(activity, nav)
    }

    /** The password dialog, shown when the app is ended in the background and restored from its saved state: the restored dialog, whose callbacks are gone, closes. */
    @Test
    fun thePasswordDialogClosesWhenTheScannerIsRestored() {
        val (activity, _, analyser) = openScanner()
        analyser.deliver(frameShowing("WIFI:T:WPA;S:HIK-Q12345678;P:wrong000;IP:192.168.1.8;"))
        joinDeviceWifi()
        waitFor("password dialog") { scanner(activity).childFragmentManager.fragments.any { it is DeviceLoginDialog } }
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state)
        val restored = Robolectric.buildActivity(MainActivity::class.java).setup(state).get()
        idle()
        assertTrue(scanner(restored).childFragmentManager.fragments.none { it is DeviceLoginDialog })
    }

    @Test
    fun aCodeThatNamesNoDeviceIsRefusedAndScanningGoesOn() {
        val (activity, nav, analyser) = openScanner()
        analyser.deliver(frameShowing("https://example.com/manual"))
        val dialogs = { scanner(activity).childFragmentManager.fragments.filterIsInstance<CommonViewerDialogFragment>() }
        waitFor("refusal") { dialogs().isNotEmpty() }
        assertEquals(activity.getString(R.string.HMVErrorQRCodeHelpTip), dialogs().single().requireView().findViewById<ViewerDialogView>(R.id.dialog_view).dialogTips.text.toString())
        val scanOn = dialogs().single().requireView().findViewById<ViewerDialogView>(R.id.dialog_view).confirmBtn
        assertTrue(scanOn.isShown)
        assertNotEquals(scanOn.currentTextColor, (scanOn.background as GradientDrawable).color!!.defaultColor) // its label readable
        scanOn.performClick()
        idle()
        analyser.deliver(frameShowing("WIFI:T:WPA;S:HIK-Q12345678;P:abc12345;IP:192.168.1.8;"))
        joinDeviceWifi()
        assertStoredAndBackHome(activity, nav)
    }

    /**
     * A code without an IP: the module at its own address, new (activated with the code's
     * password) and with its SDK port closed (opened once the user agrees). The module lacks
     * HardwareCapability, which the login reads.
     */
    @Test
    fun aNewModuleAtItsOwnAddressIsActivatedAndItsPortOpened() {
        camera.close()
        camera = DeviceStandIn.start("admin", null).apply { sdkPortOpen = false }
        val (activity, nav, analyser) = openScanner(audioTalk = null)
        analyser.deliver(frameShowing("WIFI:T:WPA;S:HIK-Q12345678;P:abc12345;"))
        joinDeviceWifi()
        val ask = { scanner(activity).childFragmentManager.findFragmentByTag("NetAccessDialog") as DialogFragment? }
        waitFor("port 8000 question") { ask() != null }
        assertEquals("abc12345", camera.password)
        ask()!!.requireView().findViewById<View>(R.id.btn_negative).performClick()
        assertStoredAndBackHome(activity, nav, "192.168.8.1")
        assertTrue(camera.isapi["/ISAPI/Security/adminAccesses"]!!.toString(Charsets.UTF_8).contains("<enabled>true</enabled><protocol>DEV_MANAGE</protocol>"))
    }

    /** The code's password is not the module's: the user accepts the check code on it, and it hands over its account. */
    @Test
    fun aModuleThatRefusesTheCodesPasswordIsAuthorisedOnTheDevice() {
        camera.password = "Dev54321"
        camera.physicalAuthorization = true
        val (activity, nav, analyser) = openScanner()
        analyser.deliver(frameShowing("WIFI:T:WPA;S:HIK-Q12345678;P:abc12345;"))
        joinDeviceWifi()
        assertStoredAndBackHome(activity, nav, "192.168.8.1")
        assertTrue(camera.shownCheckCode!!.matches(Regex("\\d{4}")))
    }
}
