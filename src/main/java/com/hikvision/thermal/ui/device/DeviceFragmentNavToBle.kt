/*
 * Opens the BLE device search from the device connect entry screen.
 */
package com.hikvision.thermal.ui.device

import androidx.navigation.fragment.findNavController
import com.guardExpert.thgStart.R.id

internal class DeviceFragmentNavToBle(private val fragment: DeviceFragment) : () -> Unit {
    override fun invoke() {
        val navController = fragment.findNavController()
        // navigate throws for an action the current destination does not define, so the call is
        // skipped unless the action is there, for example after a double tap has already left this
        // screen.
        if (navController.currentDestination?.getAction(id.action_deviceConnectEntryFragment_to_searchBLEDeviceFragment) != null) {
            navController.navigate(id.action_deviceConnectEntryFragment_to_searchBLEDeviceFragment)
        }
    }
}
