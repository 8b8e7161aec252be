/*
 * Does the same steps as DeviceFragmentCancelAuthA: it cancels physical authorization, dismisses
 * any connect dialog, then dismisses the device repo.
 */
package com.hikvision.thermal.ui.device

internal class DeviceFragmentCancelAuthB(private val fragment: DeviceFragment) : () -> Unit {
    override fun invoke() {
        fragment.authLoginViewModel.cancelPhysicalAuth()
        val sheet = fragment.connectDialog
        sheet?.dismiss()
        DeviceFragment.getDeviceRepo(fragment).dismiss()
    }
}
