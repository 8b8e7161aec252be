package com.hikvision.thermal.ui.device

import kotlin.jvm.functions.Function0

private class CancelPhysicalAuthAction(private val fragment: ScanDeviceFragment) : Function0<Unit> {
    /**
     * Cancellation always runs; a null sheet skips only the dismiss step.
     */
    override fun invoke() {
        fragment.authLoginViewModel.cancelPhysicalAuth() // 取消验证
        fragment.physicalAuthSheet?.dismiss() // 关闭弹窗
    }
}
