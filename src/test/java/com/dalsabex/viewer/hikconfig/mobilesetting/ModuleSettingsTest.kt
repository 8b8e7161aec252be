package com.dalsabex.viewer.hikconfig.mobilesetting

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import app.dialog6.ViewIds
import app.log3.PrefsStore
import app.media.PrefsUtil
import com.dalsabex.f1module.F1UsbModuleHelper
import com.dalsabex.f2module.F2UsbModuleHelper
import com.dalsabex.modulelib.bean.IxsavelBasicBean
import com.dalsabex.viewercommon.data.device.api.F2UsbModuleApi
import com.dalsabex.viewer.databinding.FragmentDocumentHelpBinding
import com.dalsabex.viewer.databinding.HikTermalMobileTemperatureUnitFragmentBinding
import com.dalsabex.viewer.databinding.YyrjThermalMobileSettingFragmentBinding
import com.dalsabex.viewer.hikconfig.mobilesetting.tempunit.MobileTempUnitFragment
import com.dalsabex.viewer.ui.closeUsbPreview
import com.dalsabex.viewer.ui.openUsbPreview
import com.dalsabex.viewer.ui.waitUntil
import com.guardExpert.thgStart.R
import com.hikvision.thermal.ui.privacy.pdfShownBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/**
 * The module settings over the USB preview: the module config deep link opens
 * HikThermalMobileSettingFragment, whose switches write the plugged F2 module (the HCUSBSDK
 * stand-in); its temperature-unit entry opens MobileTempUnitFragment, which stores the unit; its
 * graph's DocumentHelpFragment shows the USB manual through PDF.js.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ModuleSettingsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun stopStream() = closeUsbPreview() // the preview's stream runs on past the test otherwise

    private fun openSettings(vendorId: Int = 0x2BDF) = openUsbPreview(context, vendorId).let { (host, preview) ->
        // The preview has read the F2 module's measurement settings.
        if (vendorId == 0x2BDF) waitUntil("module settings") { preview.usbModuleViewModel.ixsavelBasicLive.value != null }
        host.navController.navigate(Uri.parse("hikthermalMobileConfig://hikthermalmobileFragment/0"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.mobileSettingFragment, host.navController.currentDestination?.id)
        host
    }

    private fun <T> bindingOf(host: androidx.fragment.app.Fragment): T =
        ReflectionHelpers.getField(host.childFragmentManager.primaryNavigationFragment, "binding")

    @Test
    fun highTemperatureAlarmSwitchReachesTheModule() {
        val host = openSettings()
        val binding = bindingOf<YyrjThermalMobileSettingFragmentBinding>(host)
        // The module (older firmware: no alarm switch of its own) reports its alarm on, as the page shows.
        binding.executePendingBindings()
        assertTrue(binding.switchHighTempAlarm.isChecked)
        // It shows the module's threshold: the stand-in holds 0, (0 / 10 - 100) °C.
        assertEquals("-100.0", binding.thresholdEt.text.toString())
        // A user's tap (the switch acts only on pressed changes) turns it off: the module gets the
        // threshold that stands for "off".
        binding.switchHighTempAlarm.isPressed = true
        binding.switchHighTempAlarm.performClick()
        waitUntil("alarm off on the module") { F2UsbModuleHelper.USB_GetIxsavelBasicParam().alarm == "4600" }
    }

    @Test
    fun unitPageStoresTheChosenUnit() {
        val host = openSettings()
        bindingOf<YyrjThermalMobileSettingFragmentBinding>(host).temperatureUnit.performClick()
        waitUntil("unit page") { host.childFragmentManager.primaryNavigationFragment is MobileTempUnitFragment }
        bindingOf<HikTermalMobileTemperatureUnitFragmentBinding>(host).fahrenheitItem.performClick()
        waitUntil("unit stored") { PrefsUtil.getInt2("f2_temperatureUnit", 0) == 2 }
        assertEquals("3", PrefsUtil.getString3("TemperatureUnit"))
        // The module now measures in Fahrenheit (its numbering: 1 °C, 2 °F, 3 K).
        assertEquals(2, F2UsbModuleApi().getIxsavelBasic().data!!.temperatureUnit)
    }

    /** The F1 factory reset (a short name: the module is given the test's cache path, in 128 bytes). */
    @Test
    fun f1Reset() {
        PrefsStore.init(context, "", false) // as AppApplication does: the page keeps the reset device there
        val host = openSettings(vendorId = 0x20AF)
        F1UsbModuleHelper.USB_SetIxsavelBasicBean(IxsavelBasicBean(emissivity = "0.5", distance = "3"))
        bindingOf<YyrjThermalMobileSettingFragmentBinding>(host).reset.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.confirmBtn).performClick()
        // F1 resets at once (no wait): the module gets the default emissivity and distance.
        waitUntil("defaults on the module") { F1UsbModuleHelper.USB_GetIxsavelBasicBean().emissivity == "0.97" }
        assertEquals("1.5", F1UsbModuleHelper.USB_GetIxsavelBasicBean().distance)
    }

    @Test
    fun documentHelpShowsTheUsbManual() {
        val host = openSettings()
        // No view or code navigates to it (the settings' help entry opens DeviceHelpFragment): the
        // test takes it in the settings' nav host.
        host.navController.navigate(R.id.documentHelpFragment)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("en_usb.pdf", pdfShownBy(bindingOf<FragmentDocumentHelpBinding>(host).helpPdfView))
    }
}
