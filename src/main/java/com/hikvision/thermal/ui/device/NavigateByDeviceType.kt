/*
 * Chooses the preview screen after a device is picked, then closes the enter-preview dialog. An
 * acoustic imaging selection or a fire camera login goes to the acoustic preview; every other case
 * goes to the online preview route.
 */
package com.hikvision.thermal.ui.device

import androidx.navigation.fragment.findNavController
import com.guardExpert.thgStart.R
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType
import app.android.ext.navigateSafely
import app.thermal2.ThermalSettings

private class NavigateByDeviceType(private val fragment: SearchDeviceFragment) : () -> Unit {
    override fun invoke() {
        val rememberDevice = fragment.selectedDevice
        // The two checks read different sources: the selected device's type for acoustic imaging,
        // but the ThermalSettings login model's type for fire camera.
        if (rememberDevice.deviceType == ThermalDeviceType.ACOUSTIC_IMAGING_CAMERA ||
            ThermalSettings.getLoginModel().deviceType == ThermalDeviceType.FIRE_CAMERA
        ) {
            // 声像相机或消防相机，跳转到声像预览
            fragment.findNavController().navigateSafely(R.id.action_searchDeviceFragment_to_acousticPreviewFragment)
        } else {
            // 其他设备类型
            fragment.findNavController().navigateSafely(R.id.action_searchDeviceFragment_to_onlineReFragment)
        }
        // Runs after either navigation branch, so the dialog closes whichever screen was chosen.
        fragment.enterPreviewDialog?.dismiss()
    }
}
