/*
 * Calls the search view model's queryAll, then dismisses the other-device dialog if present.
 */
package com.hikvision.thermal.ui.device

private class StopSearchAndDismiss(private val fragment: SearchDeviceFragment) : () -> Unit {
    override fun invoke() {
        fragment.searchDeviceViewModel.queryAll()
        fragment.otherDeviceDialog?.dismiss()
    }
}
