/*
 * Applies a chosen alarm setting: it logs an analytics event, stores the type and both limits on
 * the device through DeviceManager, then has the fragment redraw them.
 */
package com.dalsabex.viewer.ui

import analytics.TrackerProvider
import android.os.Bundle
import app.usb.DeviceManager

internal class AlarmTempSaver(
    private val unitKind: Int,
    private val deviceId: String?,
    private val fragment: PreviewFragment
) : (Int, String, String) -> Unit {
    override fun invoke(alarmType: Int, alarmTempHighC: String, alarmTempLowC: String) {
        // Kinds 0, 1 and 2 give C, F and K; any other value is logged as C.
        val unitCode = when (unitKind) {
            0 -> "C"
            1 -> "F"
            2 -> "K"
            else -> "C"
        }
        TrackerProvider.getTracker().trackEvent("PreView_Alarm", Bundle().apply {
            putString("DeivceKind", "SmartphoneModule")
            // Type 1 marks only the high alarm as open and type 2 only the low alarm; any other
            // type logs both as closed.
            putString("HighAlarm", if (alarmType == 1) "open" else "close")
            putString("LowAlarm", if (alarmType == 2) "open" else "close")
            putString("HighValue", alarmTempHighC)
            putString("LowValue", alarmTempLowC)
            putString("UnitType", unitCode)
        })
        DeviceManager.setAlarmType(deviceId, alarmType)
        DeviceManager.setAlarmTempHigh(deviceId, alarmTempHighC)
        DeviceManager.setAlarmTempLow(deviceId, alarmTempLowC)
        fragment.updateHighLowTemp(alarmType, alarmTempHighC, alarmTempLowC, unitKind)
    }
}
