package com.dalsabex.viewer.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Size
import android.view.View
import android.widget.AbsSeekBar
import androidx.core.view.allViews
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import app.alarm.AlarmConfigDialogFragment
import app.alarm.IspModeDialog
import app.dialog3.MultiSwitchDialog
import app.dialog4.TempUnitDialog
import app.usb.DeviceManager
import com.dalsabex.viewer.ui.colorful.ColorfulFragment
import com.dalsabex.viewer.ui.colorful.ColorfulMoveView
import com.dalsabex.f2module.F2UsbModuleHelper
import com.hikvision.album.albumhorizon.AlbumHorizontalForPreviewFragment
import com.dalsabex.viewer.hikmob.widget.region.BoxView
import com.guardExpert.thgStart.R
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.device.screen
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
 * alarm and unit and the image item's colour profile and brightness reach the module. The module's scene: a room at 20 °C with a warm spot of 36.5 °C.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewMenusTest {

    private lateinit var activity: MainActivity

    /** The identity of an F2V2 module, given to the module stand-in through its properties. */
    private val f2v2 = mapOf("byModuleID" to "0953060001", "byFirmwareVersion" to "APP_20005_UVC_20240607",
        "byHardwareVersion" to "FPGA_10309_UVC_0953060001")

    @After
    fun unplug() {
        if (::activity.isInitialized) { closeUsbPreview(activity); unplugModule(activity) } else StopStreamPreviewAction()
        f2v2.keys.forEach { System.clearProperty("usbmodule.$it") }
        DeviceManager.setTestMode(false) // a custom palette made in the editor stays for the app's run
    }

    private fun openPreview(vendorId: Int = 0x2BDF, rowName: String? = null) = openUsbPreviewFromTheStart(vendorId, rowName).let { (activity, preview) ->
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
        // Drawing off, the box tapped: its operate text opens its readings sheet, where the highest is switched off.
        tapItem(preview.binding.secMenuView, R.string.PreviewTempRect)
        val rules = preview.binding.rectangleContainer
        fun child(which: (View) -> Boolean) = (0 until rules.childCount).map { rules.getChildAt(it) }.single(which)
        child { it is BoxView }.performClick()
        child { it is TextView && it.isShown && it.text == "R1" }.performClick()
        idle()
        val sheet = preview.childFragmentManager.fragments.filterIsInstance<MultiSwitchDialog>().single().requireView()
        sheet.findViewById<View>(R.id.switchButtonTmpMax).performClick()
        sheet.findViewById<View>(R.id.btnPositive).performClick()
        waitFor("the box without its highest") { row(panel, "R1", 3).let { it[0] == "-" && it[1] != "-" } }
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
    fun aBuiltInPaletteColoursThePictureAndTheAlarmThresholdAndUnitReachTheModule() {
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
        val sheet = preview.childFragmentManager.fragments.filterIsInstance<AlarmConfigDialogFragment>().single()
        // Its theme: a floating sheet over the dimmed preview.
        sheet.requireDialog().window!!.let { assertTrue(it.isFloating && it.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) }
        val dialog = sheet.requireView()
        dialog.findViewById<View>(R.id.switch_button).apply { isPressed = true }.performClick()
        dialog.findViewById<EditText>(R.id.et_input).setText("38.5")
        dialog.findViewById<View>(R.id.btn_positive).performClick()
        // The module's threshold: tenths of a degree offset by 100.
        waitFor("the alarm on the module") { F2UsbModuleHelper.USB_GetThermometryBasicParam().let { it.alarmEnable && it.alarm == "1385" } }

        // The parameters' unit item: Fahrenheit (the module's unit 2).
        tapItem(preview.binding.secMenuView, R.string.TempUnit)
        tapAtItsCentre(preview.childFragmentManager.fragments.filterIsInstance<TempUnitDialog>().single().requireView().findViewById(R.id.fahrenheit))
        waitFor("the unit on the module") { F2UsbModuleHelper.USB_GetThermometryBasicParam().temperatureUnit == 2 }
    }

    /** Back from the preview opened again by the album's back leads to the home, not to the album. */
    @Test
    fun backFromThePreviewAfterTheAlbumReturnsHome() {
        val preview = openPreview()
        assertTrue(preview.binding.ivAlbum.isShown)
        preview.binding.ivAlbum.performClick()
        waitFor("the album") { activity.screen is AlbumHorizontalForPreviewFragment }
        val back = activity.screen.requireView().findViewById<View>(R.id.backButton)
        assertTrue(back.isShown)
        back.performClick()
        waitFor("the preview") { activity.screen is PreviewFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the home") { activity.findViewById<View>(R.id.rvList)?.isShown == true }
    }

    /**
     * An F2V2 module: the image item's colour profile, tapped where the mode other than the current
     * one shows, sets the module's ISP mode; its brightness, tapped on its bar, reaches the module.
     */
    @Test
    fun anF2V2ModulesColourProfileAndBrightnessReachTheModule() {
        f2v2.forEach { (name, value) -> System.setProperty("usbmodule.$name", value) }
        val preview = openPreview(rowName = "P20Max-V2")
        tapItem(preview.binding.firMenuView, R.string.HMVImage)
        tapItem(preview.binding.secMenuView, R.string.HMVColorProfile)
        val dialog = preview.childFragmentManager.fragments.filterIsInstance<IspModeDialog>().single().requireView()
        val lineGraph = dialog.findViewById<View>(R.id.isp_line_graph)
        val (choice, mode) = if (lineGraph.isSelected) dialog.findViewById<View>(R.id.isp_histogram) to 2 else lineGraph to 1
        tapAtItsCentre(choice)
        waitFor("the colour profile on the module") { F2UsbModuleHelper.USB_GetImageEnhancementV20().imageEnhancement.ispAgcMode == mode }
        assertEquals(mode, preview.previewManager.getIspMode())

        tapItem(preview.binding.secMenuView, R.string.HMVBrightness)
        tapAtItsCentre(preview.binding.seekBarView.allViews.filterIsInstance<AbsSeekBar>().single { it.isShown }, across = 0.8f)
        val brightness = preview.binding.seekBarView.brightness
        assertTrue(brightness > 60)
        waitFor("the brightness on the module") { F2UsbModuleHelper.USB_GetImageBrightNess() == brightness }
        tapItem(preview.binding.secMenuView, R.string.HMVBrightness)
        assertTrue(!preview.binding.seekBarView.isShown)
    }

    /**
     * An F2V2 module, which takes the app's points as its sensor lies (turned by 90°): a point put
     * on the warm spot reads the spot's temperature as the spot passes it, one put in a corner,
     * away from the spot's path, the room's.
     */
    @Test
    fun anF2V2ModulesPointReadsTheTemperatureWhereItIsPut() {
        f2v2.forEach { (name, value) -> System.setProperty("usbmodule.$name", value) }
        val preview = openPreview(rowName = "P20Max-V2")
        // The picture's temperatures as the app has them (192 x 256, tenths of a kelvin), in °C.
        fun temps() = preview.previewManager.getPreviewInfoData().byteArrRawData.let { raw ->
            FloatArray(raw.size / 2) { ((raw[2 * it].toInt() and 0xff) or (raw[2 * it + 1].toInt() and 0xff shl 8)) / 10f - 273.15f }
        }
        val warm = temps().let { t -> t.indices.maxBy { t[it] } }
        tapItem(preview.binding.firMenuView, R.string.QSGTempMeasurementTitle)
        tapItem(preview.binding.secMenuView, R.string.PreviewMenuPoint)
        val picture = preview.binding.moveView
        val (x, y) = picture.width * (warm % 192) / 191f to picture.height * (warm / 192) / 255f
        drag(picture, x, y, x, y)
        drag(picture, picture.width * 0.05f, picture.height * 0.05f, picture.width * 0.05f, picture.height * 0.05f)
        val panel = preview.binding.tempInfo
        fun reading(name: String) = row(panel, name, 1).single().toFloatOrNull() ?: 0f
        waitFor("P1 reading the warm spot on it") { "P2" in texts(panel) && temps()[warm] > 33f && reading("P1") > 33f }
        assertEquals(20f, reading("P2"), 0.5f)
    }

    /**
     * An F2V2 module: its picture keeps its upright aspect (192 x 256); its AGC controller spans
     * the picture's temperatures, and its upper limit, locked and moved down, colours the picture.
     */
    @Test
    fun anF2V2ModulesPictureAspectAndAgcLimit() {
        f2v2.forEach { (name, value) -> System.setProperty("usbmodule.$name", value) }
        val preview = openPreview(rowName = "P20Max-V2")
        val picture = preview.binding.flContainer
        assertEquals(0.75f, picture.width.toFloat() / picture.height, 0.02f)
        val agc = preview.binding.agc
        waitFor("the AGC's locks") { agc.getAGCUpperLockView().isShown && agc.getMaxEnvTemp() > 30f }
        agc.getAGCUpperLockView().performClick()
        val upper = (0 until agc.childCount).map { agc.getChildAt(it) }.first { it is TextView && it.isShown && it.text == "%.1f".format(agc.getUpperAgcTemp()) }
        drag(upper, 0f, 0f, 0f, agc.height / 4f)
        val limit = agc.getUpperAgcTemp()
        assertTrue(limit < agc.getMaxEnvTemp())
        waitFor("the limit on the picture") { preview.previewManager.getPaletteBean()?.let { it.agcMode == 3 && it.wideTempUpThreshold == limit } == true }
    }

    /**
     * An F2V2 module, whose grey picture the app colours: its home row shows its model name, its
     * preview its picture and readings; a palette made in the editor (a stop added and dragged on
     * its bar between the dark red and the dark blue end) colours the picture.
     */
    @Test
    fun anF2V2ModulesPictureInACustomPalette() {
        f2v2.forEach { (name, value) -> System.setProperty("usbmodule.$name", value) }
        var preview = openPreview(rowName = "P20Max-V2")
        assertEquals(36.5f, showTheReadings(preview).getMaxTemp().toFloat(), 0.5f)
        tapItem(preview.binding.firMenuView, R.string.QSGColrModeTitle)
        tapItem(preview.binding.smvPseudo, R.string.Custom)
        waitFor("the palette editor") { activity.screen is ColorfulFragment }
        val editor = activity.screen.requireView()
        val bar = editor.findViewById<ColorfulMoveView>(R.id.mmv)
        // The bar drawn as on the screen: drawing places its stops.
        fun look() = bar.draw(Canvas(Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888)))
        editor.findViewById<View>(R.id.iv_add).performClick()
        look()
        val added = bar.getDataList().single { it.canMove }.rectF
        assertTrue(!added.isEmpty && added.bottom <= bar.height) // the stop lies within the bar, where a finger reaches it
        drag(bar, added.centerX(), added.centerY(), added.centerX() - bar.width / 4f, added.centerY())
        look()
        val stops = bar.getDataList().sortedBy { it.ratio }
        assertEquals(0.25f, stops[1].ratio, 0.05f)
        editor.findViewById<View>(R.id.btn_positive).performClick()
        waitFor("the preview") { activity.screen is PreviewFragment }
        preview = activity.screen as PreviewFragment
        // The picture's colours: the editor's gradient, 256 levels from the first stop's colour to the last's.
        val manager = preview.previewManager
        waitFor("the picture in the custom palette") { manager.getPaletteBean()?.paletteMode == 2 && manager.getPhotoFrame(Size(192, 256)) != null }
        val table = manager.getPaletteBean()!!.customValriRelHexArr!!
        assertEquals(256, table.size)
        assertTrue(table.toSet().size > 64 && table.first() != table.last())
    }
}
