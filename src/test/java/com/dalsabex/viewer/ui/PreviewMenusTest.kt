package com.dalsabex.viewer.ui

import android.view.View
import android.widget.EditText
import app.alarm.AlarmConfigDialogFragment
import com.dalsabex.f2module.F2UsbModuleHelper
import com.guardExpert.thgStart.R
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.ui.device.texts
import com.hikvision.thermal.ui.device.waitFor
import com.zaltalio.offline.widget.TempInfoContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The USB preview's menus from the app's start: the measurement item's second menu shows the
 * module's readings of the whole picture and draws rules on the picture (a point, a box), which
 * the module measures; the colour item's palettes colour the module's picture; the parameters'
 * alarm reaches the module. The module's scene: a room at 20 °C with a warm spot of 36.5 °C.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewMenusTest {

    private lateinit var activity: MainActivity

    @After
    fun unplug() {
        if (::activity.isInitialized) unplugModule(activity) else StopStreamPreviewAction()
    }

    private fun openPreview(vendorId: Int = 0x2BDF) = openUsbPreviewFromTheStart(vendorId).let { (activity, preview) ->
        this.activity = activity
        preview
    }

    /** The highest, lowest and centre readings switched on in the measurement item's second menu. */
    private fun showTheReadings(preview: PreviewFragment): TempInfoContainer {
        tapItem(preview.binding.firMenuView, R.string.QSGTempMeasurementTitle)
        listOf(R.string.PreviewTempHighest, R.string.PreviewTempLowest, R.string.PreviewTempCenter).forEach { tapItem(preview.binding.secMenuView, it) }
        val panel = preview.binding.tempInfo
        waitFor("the readings") { listOf(panel.getMaxTemp(), panel.getMinTemp(), panel.getCenTemp()).none { it == "-" } }
        return panel
    }

    /** The values that follow [name] in the panel's rule rows. */
    private fun row(panel: TempInfoContainer, name: String, count: Int): List<String> =
        texts(panel).let { it.subList(it.indexOf(name) + 1, it.indexOf(name) + 1 + count) }

    @Test
    fun theReadingsOfThePictureAndOfAPointAndABoxDrawnOnIt() {
        val preview = openPreview()
        val panel = showTheReadings(preview)
        assertEquals(36.5f, panel.getMaxTemp().toFloat(), 0.5f)
        assertEquals(20f, panel.getMinTemp().toFloat(), 0.5f)
        // A point in the middle, then a box around the whole picture, each drawn with a finger.
        val picture = preview.binding.moveView
        tapItem(preview.binding.secMenuView, R.string.PreviewMenuPoint)
        drag(picture, picture.width / 2f, picture.height / 2f, picture.width / 2f, picture.height / 2f)
        tapItem(preview.binding.secMenuView, R.string.PreviewTempRect)
        drag(picture, 0f, 0f, picture.width.toFloat(), picture.height.toFloat())
        waitFor("the rules' readings") { texts(panel).containsAll(listOf("P1", "R1")) && row(panel, "P1", 1).single() != "-" }
        assertTrue(row(panel, "P1", 1).single().toFloat() in 19.5f..37f)
        val (high, low) = row(panel, "R1", 3).map { it.toFloat() }
        assertEquals(36.5f, high, 0.5f)
        assertEquals(20f, low, 0.5f)
    }

    @Test
    fun anF1ModulesReadings() {
        val preview = openPreview(vendorId = 0x20AF)
        val panel = showTheReadings(preview)
        // Its scene: a gradient of 20 to 30 °C with a warm spot of up to 40 °C.
        assertTrue(panel.getMaxTemp().toFloat() in 30f..40.5f)
        assertTrue(panel.getMinTemp().toFloat() in 19.5f..25f)
    }

    @Test
    fun aBuiltInPaletteColoursThePictureAndTheAlarmThresholdReachesTheModule() {
        val preview = openPreview()
        fun chroma() = preview.previewManager.getPreviewInfoData().byteArrDst.let { it.copyOfRange(it.size * 2 / 3, it.size) }
        assertTrue(chroma().all { it == 128.toByte() }) // white hot, the module's palette at first
        tapItem(preview.binding.firMenuView, R.string.QSGColrModeTitle)
        tapItem(preview.binding.smvPseudo, R.string.TheColoursOfTheRainbow)
        waitFor("the palette on the module") { F2UsbModuleHelper.USB_GetImageEnhancementV20().imageEnhancement.paletteMode == 11 }
        waitFor("a coloured picture") { chroma().any { it != 128.toByte() } }

        // The parameters' alarm item: the high alarm switched on at 38.5 °C.
        tapItem(preview.binding.firMenuView, R.string.PreviewPara)
        tapItem(preview.binding.secMenuView, R.string.HMVTempAlarm)
        val dialog = preview.childFragmentManager.fragments.filterIsInstance<AlarmConfigDialogFragment>().single().requireView()
        dialog.findViewById<View>(R.id.switch_button).apply { isPressed = true }.performClick()
        dialog.findViewById<EditText>(R.id.et_input).setText("38.5")
        dialog.findViewById<View>(R.id.btn_positive).performClick()
        // The module's threshold: tenths of a degree offset by 100.
        waitFor("the alarm on the module") { F2UsbModuleHelper.USB_GetIxsavelBasicParam().let { it.alarmEnable && it.alarm == "1385" } }
    }
}
