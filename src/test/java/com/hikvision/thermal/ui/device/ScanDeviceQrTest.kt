package com.hikvision.thermal.ui.device

import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import android.os.Looper
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import app.login.LoginFactory
import app.wifi.WifiCodeResolver
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * QR login reads the device's Wi-Fi QR code from a camera frame: ZXing finds it in the frame's
 * luminance, and the code gives the device's Wi-Fi (serial number), password and address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScanDeviceQrTest {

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

    @Test
    fun theDeviceWifiCodeIsReadFromACameraFrame() {
        val text = "WIFI:T:WPA;S:Q12345678;P:abc12345;IP:192.168.1.8;"
        val w = 320
        val h = 240
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val y = ByteArray(w * h) { 255.toByte() }
        for (r in 0 until 200) for (c in 0 until 200) if (matrix[c, r]) y[(r + 20) * w + c + 60] = 0
        val frame = Frame(w, h, y)
        var closed = false
        val proxy = object : ImageProxy {
            override fun close() { closed = true }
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

        val viewModel = ScanDeviceViewModel(LoginFactory.provideRepository())
        viewModel.decodeQR(proxy)
        val end = System.currentTimeMillis() + 10_000
        while ((viewModel.decodeResults.value == null || !closed) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val code = WifiCodeResolver(viewModel.decodeResults.value!!.peekContent().result.text)
        assertEquals("Q12345678", code.getSerial())
        assertEquals("abc12345", code.getPassword())
        assertEquals("192.168.1.8", code.getIpAddress())
        assertTrue("the frame is given back to the camera", closed)
    }
}
