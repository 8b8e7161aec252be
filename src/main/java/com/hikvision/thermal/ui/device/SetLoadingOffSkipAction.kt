package com.hikvision.thermal.ui.device

import kotlin.jvm.functions.Function0

private class SetLoadingOffSkipAction(private val fragment: ScanDeviceFragment) : Function0<Unit> {
    override fun invoke() = fragment.setLoading(false)
}
