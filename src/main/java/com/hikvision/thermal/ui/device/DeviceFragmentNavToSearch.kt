/*
 * Opens the device search screen from the device connect entry screen through navigateSafely.
 */
package com.hikvision.thermal.ui.device

import androidx.navigation.fragment.findNavController
import app.android.ext.navigateSafely
import com.guardExpert.thgStart.R.id

internal class DeviceFragmentNavToSearch(private val fragment: DeviceFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateSafely(
            id.action_deviceConnectEntryFragment_to_searchDeviceFragment1
        )
    }
}
