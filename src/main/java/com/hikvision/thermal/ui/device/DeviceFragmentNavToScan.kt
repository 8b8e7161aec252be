/*
 * Opens the scan-device screen from the device list through navigateSafely, using the
 * deviceFragment_to_scanDeviceFragment action.
 */
package com.hikvision.thermal.ui.device

import androidx.navigation.fragment.findNavController
import app.android.ext.navigateSafely
import com.guardExpert.thgStart.R.id

internal class DeviceFragmentNavToScan(private val fragment: DeviceFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateSafely(
            id.deviceFragment_to_scanDeviceFragment
        )
    }
}
