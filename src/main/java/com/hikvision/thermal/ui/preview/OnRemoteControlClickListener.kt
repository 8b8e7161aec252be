/*
 * Click handler keyed by index. Index 1 stops recording and then either goes back or switches to
 * picture mode, chosen by isBackPressed. Any other index shows captureMode only when both the
 * remote_control and isSupportManualRecord preferences are true, and hides it otherwise.
 */
package com.hikvision.thermal.ui.preview

import android.view.View
import app.media.PrefsUtil
import app.thermal2.ThermalSettings
import fb.RecordCloseReason
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType

internal class OnRemoteControlClickListener(
        private val isBackPressed: Boolean?,
        private val fragment: OnlineReFragment
) : Function2<View, Int, Unit> {
    override fun invoke(_view: View, index: Int) { when (index) {
        // isBackPressed is nullable but is forced non-null here, so it must be set whenever index
        // 1 can arrive.
        1 -> { if (isBackPressed!!) fragment.stopRecordingThen(RecordCloseReason.OnBackPressed, OnBackPressedAction(fragment))
            else { fragment.stopRecordingThen(RecordCloseReason.OnModeSwitched,  OnModeSwitchedAction(fragment))
                // On WiFi-model devices, true is posted to saveLiveData right after the stop
                // request is issued, not inside its follow-up action.
                if (ThermalSettings.getInstance().loginModel.deviceType == ThermalDeviceType.WIFI_MODEL_DEVICE) fragment.onlineViewModel.saveLiveData.postValue(true) } }

        else -> { if (PrefsUtil.getBoolean("remote_control") && PrefsUtil.getBoolean("isSupportManualRecord")) fragment.binding.captureMode.visibility = View.VISIBLE
            else fragment.binding.captureMode.visibility = View.GONE }
    } }
}
