package com.hikvision.thermal.ui.device

class CancelPhysicalAuthAction(private val fragment: SearchDeviceFragment) : () -> Unit {
    override fun invoke() {
        // Cancels through the view model first, then dismisses the verify dialog if present.
        fragment.authLoginViewModel.cancelPhysicalAuth()
        fragment.verifyDialog?.dismiss()
    }
}
