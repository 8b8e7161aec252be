/*
 * Cancels the pending physical authentication, then dismisses the fragment's verify dialog if one
 * exists.
 */
package com.hikvision.thermal.ui.device

private class CancelAuthAndDismiss(private val fragment: SearchDeviceFragment) : () -> Unit {
    override fun invoke() {
        fragment.authLoginViewModel.cancelPhysicalAuth()
        fragment.verifyDialog?.dismiss()
    }
}
