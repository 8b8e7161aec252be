/*
 * Applies a high-temperature alarm setting in four steps: it logs the choice for analytics, copies
 * all four values onto the shared menu container, saves them to preferences, and then sends the
 * enabled flag and the numeric threshold to the view model.
 */
package com.hikvision.thermal.ui.preview

import android.os.Bundle
import analytics.TrackerProvider
import app.media.PrefsUtil
import app.thermal2.ThermalSettings

/**
 * 高温报警配置改变回调
 */
class TempAlarmListener(
    private val unitIndex: Int,
    private val container: SecondMenuContainer
) : Function4<Boolean, Boolean, Boolean, String, Unit> {
    override fun invoke(
        enabled: Boolean,
        voice: Boolean,
        shock: Boolean,
        value: String
    ) = applyTempAlarm(enabled, voice, shock, value)


    internal fun applyTempAlarm(
        enabled: Boolean,
        voice: Boolean,
        shock: Boolean,
        value: String
    ) {
        // The unit index is fixed when the listener is built, so the reported unit is the one in
        // effect at that moment: 1 gives "F", 2 gives "K" and any other value gives "C".
        val numTemperatureType = when (this.unitIndex) {
            1 -> "F"
            2 -> "K"
            else -> "C"
        }
        TrackerProvider.getTracker().trackEvent(
            "PreView_Alarm", Bundle().apply {
                putString("DeivceKind", ThermalSettings.instance.deviceTypeName)
                putString("HighAlarm", if (enabled) "open" else "close")
                putString("HighValue", value)
                putString("UnitType", numTemperatureType)
            }
        )

        container.tempAlarmEnabled = enabled
        container.tempAlarmVoice = voice
        container.tempAlarmShock = shock
        container.tempAlarmValue = value

        PrefsUtil.putBoolean2("TEMP_HIGH_TEMP_ALARM", enabled)
        PrefsUtil.putBoolean2("TEMP_ALARM_VOICE", voice)
        PrefsUtil.putBoolean2("TEMP_ALARM_SHOCK", shock)
        PrefsUtil.putString2("TEMP_ALARM_VALUE", value)
        // The value must parse as a float; a non-numeric string throws here, after the container
        // and the preferences have already been updated.
        container.viewModel?.setTempAlarmThreshold(enabled, value.toFloat())

    }
}
