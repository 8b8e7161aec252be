/*
 * Cancels physical authentication on the view model, then dismisses any existing verify dialog.
 */
package com.hikvision.thermal.ui.device

private class CancelAuthAndDismissSecond(private val fragment: SearchDeviceFragment) : () -> Unit {
    override fun invoke() {
        fragment.authLoginViewModel.cancelPhysicalAuth()
        fragment.verifyDialog?.dismiss()
    }
}
