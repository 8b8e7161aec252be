/*
 * Cancels the pending physical authentication and then dismisses the scan fragment's physical-auth
 * sheet if it exists.
 */
package com.hikvision.thermal.ui.device


private class CancelAuthRetryAction(private val fragment: ScanDeviceFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.authLoginViewModel.cancelPhysicalAuth()
        fragment.physicalAuthSheet?.dismiss()
    }
}
