/*
 * Applies the visible-light switch state. Turning it on sets the device flag, shows the view,
 * records a camera permission use and may open the back camera; turning it off clears the flag and
 * hides the view.
 */
package com.dalsabex.viewer.ui

import android.Manifest
import android.view.View
import app.usb.DeviceManager
import hik.common.app.businesscommon.permision.PermissionRecord

internal class VisibleLightCallback(
    private val fragment: PreviewFragment
) : Function1<Boolean, Unit> {
    override fun invoke(isSelected: Boolean) {
        // Returns early when the fragment is not attached, so binding and view models are not
        // touched.
        if (!fragment.isAdded) return

        fragment.binding.visibleLightSwitch.isSelected = isSelected
        if (isSelected) {
            DeviceManager.setVisibleLightOn(true)
            fragment.binding.visibleLightView.visibility = View.VISIBLE

            val permissionRecord = PermissionRecord().apply {
                scenePermissionId = 2
                systemPermissionName = Manifest.permission.CAMERA
                startTime = System.currentTimeMillis()
                endTime = startTime
                status = true
            }
            fragment.permissionViewModel.addRecord(permissionRecord)
            fragment.invokeSetPermissionRecord(permissionRecord)

            // The back camera is opened here only if the view already reports itself available.
            if (fragment.binding.visibleLightView.isAvailable) {
                fragment.cameraController?.openBackCamera()
            }
        } else {
            DeviceManager.setVisibleLightOn(false)
            fragment.binding.visibleLightView.visibility = View.GONE
        }
    }
}
