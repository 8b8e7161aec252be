/*
 * Cancels physical authentication for whichever device screen owns it, then closes that screen's
 * own dialog: the auth sheet on the scan screen, the verify dialog on the search screen.
 */
package com.hikvision.thermal.ui.device

import androidx.fragment.app.Fragment

internal class CancelPhysicalAuthAction(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        // Any other fragment type matches no branch, so invoking the action does nothing at all.
        when (fragment) {
            is ScanDeviceFragment -> {
                fragment.authLoginViewModel.cancelPhysicalAuth() // 取消验证
                fragment.physicalAuthSheet?.dismiss() // 关闭弹窗
            }
            is SearchDeviceFragment -> {
                fragment.authLoginViewModel.cancelPhysicalAuth()
                fragment.verifyDialog?.dismiss()
            }
        }
    }
}
