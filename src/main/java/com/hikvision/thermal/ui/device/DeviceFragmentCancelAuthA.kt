/*
 * Cancels the pending physical authorization, then dismisses the connect dialog if one is set, and
 * finally calls dismiss on the device repo.
 */
package com.hikvision.thermal.ui.device

internal class DeviceFragmentCancelAuthA(private val fragment: DeviceFragment) : () -> Unit {
    override fun invoke() {
        fragment.authLoginViewModel.cancelPhysicalAuth()
        val helper = fragment.connectDialog
        helper?.dismiss()
        DeviceFragment.getDeviceRepo(fragment).dismiss()
    }
}
