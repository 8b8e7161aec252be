package com.hikvision.thermal.ui.device

import kotlin.jvm.functions.Function0

private class SetLoadingOffHideAction(
    private val fragment: ScanDeviceFragment,
) : Function0<Unit> {
    /**
     * Only hides the loading state; no other state changes here.
     */
    override fun invoke() = fragment.setLoading(false)
}
