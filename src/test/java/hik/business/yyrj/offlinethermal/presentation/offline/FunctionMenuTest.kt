/*
 * Inflates the offline page's binding in a themed activity, binds the view model that
 * ViewModelFactory makes, and drives FunctionMenu by tapping its buttons and filling the dialogs
 * they open, each taken from ShadowDialog.getLatestDialog. Listeners set on the menu record what
 * it hands on. An entry outside its range keeps its dialog open and hands nothing on; a valid one
 * closes the dialog, converts the value to Celsius where a unit applies, and calls the listener.
 */
package hik.business.yyrj.offlinethermal.presentation.offline

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.dialog.themedActivity
import com.hikvision.album.pdf.idle
import hik.business.yyrj.offlinethermal.databinding.FragmentOffLineBinding
import hik.business.yyrj.offlinethermal.presentation.viewmodel.ViewModelFactory
import offline.OfflineThermalViewModel
import com.guardExpert.thgStart.R
import hik.common.yyrj.businesscommon.entry.ThermometryUnitType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import thermal2.AlarmType

/** The offline function menu on the offline page's layout: its alarm and parameter entries, through their dialogs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FunctionMenuTest {
    private lateinit var menu: FunctionMenu
    /**
     * Stays null until thermalAlarmAreaListener fires; holds the alarm type and the two
     * temperatures as the listener receives them.
     */
    private var alarm: Triple<AlarmType, Float, Float>? = null

    /** The offline page's layout, bound to the view model that its factory makes, holds the menu. */
    @Before
    fun showMenu() {
        val activity = themedActivity(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val binding = FragmentOffLineBinding.inflate(activity.layoutInflater)
        val viewModel = ViewModelProvider(activity, ViewModelFactory.getInstance(activity.application))[OfflineThermalViewModel::class.java]
        // Set before binding, so the assertion below shows that the top bar's title is bound to
        // the view model's primary text.
        viewModel.getPrimaryText().set("IMG_20261216081500.jpg")
        binding.viewModel = viewModel
        binding.executePendingBindings()
        activity.setContentView(binding.root)
        assertEquals("IMG_20261216081500.jpg", binding.onlineTopBarTitle.text.toString())
        menu = binding.functionMenu
    }

    /** Taps a button of the menu (its clicks are debounced by half a second). */
    private fun tap(id: Int) {
        // Moving the clock on past the half-second debounce first means a tap that follows another
        // tap is not swallowed.
        idle(1000)
        menu.findViewById<View>(id).performClick()
        idle()
    }

    /** The alarm entries, temperatures in [unit]; the alarm that the menu hands on lands in [alarm]. */
    private fun openAlarms(unit: ThermometryUnitType) {
        menu.thermalAlarmAreaListener = { type, high, low -> alarm = Triple(type, high, low) }
        menu.temperatureUnitType = unit
        tap(R.id.actionAlarmBtn)
    }

    private fun confirm(dialog: Dialog, text: String) {
        dialog.findViewById<EditText>(R.id.inputContent).setText(text)
        dialog.findViewById<View>(R.id.confirmBtn).performClick()
        idle()
    }

    @Test
    fun highAlarmTakesFahrenheitWithinItsRangeAndHandsOnCelsius() {
        openAlarms(ThermometryUnitType.IxsavelUnitTypeFahrenheit)
        assertEquals(View.VISIBLE, menu.actionTempAlarmContainer.visibility)
        tap(R.id.actionHighTempAlarmBtn)
        val dialog = ShadowDialog.getLatestDialog()
        confirm(dialog, "1100") // above 550 °C = 1022 °F
        assertTrue(dialog.isShowing)
        assertNull(alarm)
        // 212 °F is (212 − 32) × 5 / 9 = 100 °C, so both the listener and alarmHighTemp receive
        // 100.
        confirm(dialog, "212")
        assertFalse(dialog.isShowing)
        assertEquals(AlarmType.OLMT_ABOVE_ALARM, alarm!!.first)
        assertEquals(100f, alarm!!.second, 0.01f)
        assertEquals(100f, menu.alarmHighTemp, 0.01f)
    }

    @Test
    fun rangeAlarmInKelvinNeedsLowBelowHigh() {
        openAlarms(ThermometryUnitType.IxsavelUnitTypeKelvin)
        tap(R.id.actionLocationAlarmBtn)
        val dialog = ShadowDialog.getLatestDialog()
        fun enter(low: String, high: String) {
            dialog.findViewById<EditText>(R.id.inputContentLeft).setText(low)
            dialog.findViewById<EditText>(R.id.inputContentRight).setText(high)
            dialog.findViewById<View>(R.id.confirmBtn).performClick()
        }
        // A low of 310 K above a high of 300 K is rejected, so the dialog stays open.
        enter("310", "300")
        assertTrue(dialog.isShowing)
        enter("290", "310")
        assertFalse(dialog.isShowing)
        // Kelvin converts by subtracting 273.15: the high of 310 becomes 36.85 and the low of 290
        // becomes 16.85.
        assertEquals(AlarmType.OLMT_INTERVAL_ALARM, alarm!!.first)
        assertEquals(36.85f, alarm!!.second, 0.01f)
        assertEquals(16.85f, alarm!!.third, 0.01f)
    }

    @Test
    fun emissivityStaysWithinItsRangeAndIsCutToTwoDecimals() {
        var emissivity: Float? = null
        menu.emissivityListener = { emissivity = it }
        tap(R.id.actionSettingBtn)
        tap(R.id.actionEmissivityBtn)
        val dialog = ShadowDialog.getLatestDialog()
        confirm(dialog, "1.5")
        assertTrue(dialog.isShowing)
        assertNull(emissivity)
        // 0.957 is cut to 0.95 rather than rounded, which would give 0.96.
        confirm(dialog, "0.957")
        assertFalse(dialog.isShowing)
        assertEquals(0.95f, emissivity!!, 0.0001f)
    }

    @Test
    fun manualContrastPutsTheRulersThumbsAtTheValuesItShows() {
        tap(R.id.actionSettingBtn)
        tap(R.id.actionContrastBtn) // the ruler is laid out over its whole range
        tap(R.id.customContrast)
        val ruler = menu.ruler
        // the value at a thumb, by the mapping that the ruler's labels use while dragging
        fun valueAt(x: Float) = (x - ruler.width / ruler.scaleNumber / 2f) / (ruler.width.toFloat() / ruler.scaleNumber * 17) * (ruler.endNumber - ruler.startNumber) + ruler.startNumber
        // A tolerance of 1 allows for thumb positions being whole pixels.
        assertEquals(ruler.floatStartValue, valueAt(ruler.leftThumbX), 1f)
        assertEquals(ruler.floatEndValue, valueAt(ruler.rightThumbX), 1f)
    }
}
