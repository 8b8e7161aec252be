package com.dalsabex.viewer.ui

import android.content.Context
import android.os.Looper
import com.guardExpert.thgStart.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the USB preview: the palette list's custom entry opens the palette editor, which returns. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreviewRoutesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private val f2v2 = mapOf("byModuleID" to "0953060001", "byFirmwareVersion" to "APP_20005_UVC_20240607",
        "byHardwareVersion" to "FPGA_10309_UVC_0953060001")

    @After
    fun stopStream() {
        closeUsbPreview() // the preview's stream runs on past the test otherwise
        f2v2.keys.forEach { System.clearProperty("usbmodule.$it") }
    }

    /** An F2V2 module (the stand-in's identity set through its properties), whose palette list has the custom entry. */
    @Test
    fun customPaletteOpensTheEditorAndBackReturns() {
        f2v2.forEach { (name, value) -> System.setProperty("usbmodule.$name", value) }
        val (host, preview) = openUsbPreview(context)
        tapItem(preview.binding.firMenuView, R.string.QSGColrModeTitle)
        tapItem(preview.binding.smvPseudo, R.string.Custom)
        assertEquals(R.id.colorfulFragment, host.navController.currentDestination?.id)
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.previewFragment, host.navController.currentDestination?.id)
    }
}
