package com.hikvision.thermal.ui.device

internal class DeviceFragmentCancelAuthB(private val fragment: DeviceFragment) : () -> Unit {
    override fun invoke() {
        fragment.authLoginViewModel.cancelPhysicalAuth()
        val sheet = fragment.getConnectHelper()
        // Same steps as DeviceFragmentCancelAuthA; a null connect helper is skipped.
        sheet?.dismiss()
        fragment.getDeviceRepo().dismiss()
    }
}
