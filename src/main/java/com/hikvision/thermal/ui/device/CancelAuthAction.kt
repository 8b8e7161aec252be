/*
 * Cancels the physical authorization, then dismisses the connect helper if it exists and the
 * device repo.
 */
package com.hikvision.thermal.ui.device

internal class CancelAuthAction(fragment: DeviceFragment) : () -> Unit {
    private val fragment = fragment

    override operator fun invoke() {
        val viewModel = DeviceFragment.getAuthLoginViewModel(this.fragment)
        viewModel.cancelPhysicalAuth()
        DeviceFragment.getConnectHelper(this.fragment)?.dismiss()
        DeviceFragment.getDeviceRepo(this.fragment).dismiss()
    }
}
