/*
 * Runs SADP login for the fragment's selected device, showing loading and clearing the pending
 * flag.
 */
package com.hikvision.thermal.ui.device

class LoginDeviceAction(private val fragment: SearchDeviceFragment) : () -> Unit {
    override fun invoke() {
        fragment.loadingDialog.show()
        fragment.loginViewModel.loginDeviceBySADP(fragment.selectedDevice)
        fragment.isLoginPending = false
        // Skipped when otherDeviceDialog is null.
        fragment.otherDeviceDialog?.dismiss()
    }
}
