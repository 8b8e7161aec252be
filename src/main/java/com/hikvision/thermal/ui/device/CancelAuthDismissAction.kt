/*
 * Cancels the pending physical authentication, then dismisses the scan fragment's auth sheet; a
 * null sheet is skipped.
 */
package com.hikvision.thermal.ui.device


private class CancelAuthDismissAction(
    private val fragment: ScanDeviceFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.authLoginViewModel.cancelPhysicalAuth()
        fragment.physicalAuthSheet?.dismiss()
    }
}
