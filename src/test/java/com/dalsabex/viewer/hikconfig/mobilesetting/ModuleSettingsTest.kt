package com.dalsabex.viewer.hikconfig.mobilesetting

import android.net.Uri
import android.view.View
import app.dialog6.ViewIds
import app.media.PrefsUtil
import com.dalsabex.f1module.F1UsbModuleHelper
import com.dalsabex.f2module.F2UsbModuleHelper
import com.dalsabex.modulelib.bean.ThermometryBasicBean
import com.dalsabex.viewercommon.data.device.api.F2UsbModuleApi
import com.dalsabex.viewer.databinding.FragmentDocumentHelpBinding
import com.dalsabex.viewer.databinding.HikTermalMobileTemperatureUnitFragmentBinding
import com.dalsabex.viewer.databinding.YyrjThermalMobileSettingFragmentBinding
import com.dalsabex.viewer.hikconfig.mobilesetting.tempunit.MobileTempUnitFragment
import com.dalsabex.viewer.ui.closeUsbPreview
import com.dalsabex.viewer.ui.openUsbPreviewFromTheStart
import com.dalsabex.viewer.ui.unplugModule
import com.dalsabex.viewer.ui.waitUntil
import com.guardExpert.thgStart.R
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.ui.device.idle
import com.hikvision.thermal.ui.device.nav
import com.hikvision.thermal.ui.device.screen
import com.hikvision.thermal.ui.device.texts
import com.hikvision.thermal.ui.device.waitFor
import com.hikvision.thermal.ui.privacy.pdfShownBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * The module settings from the app's start, over the USB preview: the module config deep link
 * opens HikThermalMobileSettingFragment, whose rows show what the plugged module (the HCUSBSDK
 * stand-in, an F2 in its factory state: °C, alarm at 80 °C) holds and write it; its unit row
 * opens MobileTempUnitFragment, which stores the unit; its reset row brings the module back to
 * °C; its help row opens the help page; the graph's DocumentHelpFragment shows the USB manual
 * through PDF.js.
 */
@RunWith(RobolectricTestRunner::class)
class ModuleSettingsTest {

    private lateinit var activity: MainActivity

    @After
    fun unplug() = if (::activity.isInitialized) { closeUsbPreview(activity); unplugModule(activity) } else closeUsbPreview()

    /** The settings page over the module's preview; only its deep link opens it (README). */
    private fun openSettings(vendorId: Int = 0x2BDF): YyrjThermalMobileSettingFragmentBinding {
        val (activity, preview) = openUsbPreviewFromTheStart(vendorId)
        this.activity = activity
        // The preview has read the F2 module's measurement settings.
        if (vendorId == 0x2BDF) waitFor("module settings") { preview.usbModuleViewModel.thermometryBasicLive.value != null }
        activity.nav.navigate(Uri.parse("hikthermalMobileConfig://hikthermalmobileFragment/0"))
        idle()
        assertEquals(R.id.mobileSettingFragment, activity.nav.currentDestination?.id)
        return bindingOf()
    }

    private fun <T> bindingOf(): T = ReflectionHelpers.getField(activity.screen, "binding")

    private fun tap(view: View) {
        assertTrue(view.isShown && view.width > 0 && view.height > 0)
        view.performClick()
        idle()
    }

    /** The unit row's label and the unit it shows. */
    private fun unitRow(binding: YyrjThermalMobileSettingFragmentBinding) = texts(binding.temperatureUnit)

    @Test
    fun highTemperatureAlarmSwitchReachesTheModule() {
        val binding = openSettings()
        // A fresh module measures in °C, with its alarm at 80 °C ((1800 / 10 - 100) °C), which
        // the module (older firmware: no alarm switch of its own) has on, as the page shows.
        binding.executePendingBindings()
        assertEquals(listOf(activity.getString(R.string.TempUnit), activity.getString(R.string.Celsius)), unitRow(binding))
        assertTrue(binding.switchHighTempAlarm.isChecked)
        assertEquals("80.0", binding.thresholdEt.text.toString())
        assertTrue(binding.alarmTip.text.endsWith("-20~350℃"))
        // A user's tap (the switch acts only on pressed changes) turns it off: the module gets the
        // threshold that stands for "off".
        binding.switchHighTempAlarm.isPressed = true
        tap(binding.switchHighTempAlarm)
        waitUntil("alarm off on the module") { F2UsbModuleHelper.USB_GetThermometryBasicParam().alarm == "4600" }
    }

    @Test
    fun unitPageStoresTheChosenUnitAndResetBringsBackCelsius() {
        tap(openSettings().temperatureUnit)
        waitFor("unit page") { activity.screen is MobileTempUnitFragment }
        tap(bindingOf<HikTermalMobileTemperatureUnitFragmentBinding>().fahrenheitItem)
        waitFor("unit stored") { PrefsUtil.getInt2("f2_temperatureUnit", 0) == 2 }
        assertEquals("3", PrefsUtil.getString3("TemperatureUnit"))
        // The module now measures in Fahrenheit (its numbering: 1 °C, 2 °F, 3 K).
        assertEquals(2, F2UsbModuleApi().getThermometryBasic().data!!.temperatureUnit)
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("settings page") { activity.screen is HikThermalMobileSettingFragment }
        val binding = bindingOf<YyrjThermalMobileSettingFragmentBinding>() // its view made again
        assertEquals(activity.getString(R.string.Fahrenheit), unitRow(binding).last())
        // The factory reset: the module is back in °C, which the page reads again once the module has restarted.
        tap(binding.reset)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.confirmBtn)!!)
        waitFor("settings page in °C") { activity.getString(R.string.Celsius) in unitRow(binding) }
        assertEquals(1, F2UsbModuleApi().getThermometryBasic().data!!.temperatureUnit)
    }

    @Test
    fun unitPageReportsAUnitTheModuleFails() {
        tap(openSettings().temperatureUnit)
        waitFor("unit page") { activity.screen is MobileTempUnitFragment }
        F2UsbModuleHelper.USB_Logout() // the module's session is gone: it fails what it is sent
        tap(bindingOf<HikTermalMobileTemperatureUnitFragmentBinding>().fahrenheitItem)
        val status = ShadowDialog.getLatestDialog()
        waitFor("the failure told") { ShadowToast.getLatestToast()?.view?.let { activity.getString(R.string.ViewerConfigSettingFailed) in texts(it) } == true }
        assertFalse(status.isShowing)
    }

    /** The F1 factory reset (a short name: the module is given the test's cache path, in 128 bytes). */
    @Test
    fun f1Reset() {
        val binding = openSettings(vendorId = 0x20AF)
        F1UsbModuleHelper.USB_SetThermometryBasicBean(ThermometryBasicBean(emissivity = "0.5", distance = "3"))
        tap(binding.reset)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.confirmBtn)!!)
        // F1 resets at once (no wait): the module gets the default emissivity and distance.
        waitUntil("defaults on the module") { F1UsbModuleHelper.USB_GetThermometryBasicBean().emissivity == "0.97" }
        assertEquals("1.5", F1UsbModuleHelper.USB_GetThermometryBasicBean().distance)
    }

    @Test
    fun helpRowAndDocumentHelpShowTheUsbManual() {
        tap(openSettings().helpTV)
        waitFor("help page") { activity.screen is DeviceHelpFragment }
        // No view or code navigates to the document help (the help row opens DeviceHelpFragment):
        // the test takes it in the settings' graph.
        activity.nav.navigate(R.id.documentHelpFragment)
        idle()
        assertEquals("en_usb.pdf", pdfShownBy(bindingOf<FragmentDocumentHelpBinding>().helpPdfView))
    }
}
