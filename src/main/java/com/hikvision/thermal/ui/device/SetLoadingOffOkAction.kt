package com.hikvision.thermal.ui.device

import kotlin.jvm.functions.Function0

private class SetLoadingOffOkAction(private val fragment: ScanDeviceFragment) : Function0<Unit> {
    /**
     * Only switches loading off; the dialog itself is left alone.
     */
    override fun invoke() = fragment.setLoading(false)
}
