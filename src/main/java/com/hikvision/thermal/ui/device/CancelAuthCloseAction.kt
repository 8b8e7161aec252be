/*
 * Cancels the pending physical authentication in the view model, then closes the scan fragment's
 * auth sheet if one is showing.
 */
package com.hikvision.thermal.ui.device


private class CancelAuthCloseAction(private val fragment: ScanDeviceFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.authLoginViewModel.cancelPhysicalAuth()
        fragment.physicalAuthSheet?.dismiss()
    }
}
