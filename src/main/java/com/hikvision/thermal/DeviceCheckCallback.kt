/*
 * Acts on the result of the device compatibility check; onDeviceCheckResult has the same (Boolean,
 * String) shape as the checker's callback. On failure it logs the message, then posts an error
 * toast and an analytics failure event through the activity's handler. On success it passes the
 * module info straight to the activity's dealDeviceAdd on the calling thread.
 */
package com.hikvision.thermal

import android.os.Bundle
import app.context2.AppContextHolder
import app.device2.ModuleTypeResolver
import analytics.TrackerProvider
import app.ui.util.showTextToast
import com.guardExpert.thgStart.R
import com.dalsabex.modulelib.UsbModuleInfo
import logging.Logger

class DeviceCheckCallback(private val activity: MainActivity, private val info: UsbModuleInfo) {

    /**
     * Takes the text from the application context, shows it as a toast with duration argument 1,
     * and records the module type resolved from the module ID in the tracked event.
     */
    private fun showUnsupportedModuleError(activity: MainActivity, usbModuleInfo: UsbModuleInfo) {
        val error = AppContextHolder.getAppContext().getString(R.string.USBModuleIsNotSupported)
        activity.showTextToast(error, 1)

        TrackerProvider.getTracker().trackEvent(
            "Home_SmartphoneModule_Failed",
            Bundle().apply {
                putString("SM_Inert_ErrorReason", "APP_DeviceMatch")
                putString("SM_Inert_State", "failed")
                putString("SM_DeviceKind", ModuleTypeResolver.getModuleType(usbModuleInfo.moduleID).toString())
            }
        )
    }


    fun onDeviceCheckResult(deviceCanWork: Boolean, msg: String) {
        StringBuilder().append("initObserver: deviceCanWork=").append(deviceCanWork).append(" msg=").append(msg)
        if (!deviceCanWork) {
            Logger.log(
                "ScanDeviceViewModel",
                "APP_DeviceMatch   deviceCanWork=$deviceCanWork msg=$msg"
            )
            // Only the failure UI is posted to the handler; the success path at dealDeviceAdd runs
            // inline.
            activity.handler.post {

                showUnsupportedModuleError(activity, info)
            }
            return
        }
        activity.dealDeviceAdd(info)
    }

}
