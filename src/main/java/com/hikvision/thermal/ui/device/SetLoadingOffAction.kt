/*
 * Turns the scan fragment's loading state off and does nothing else.
 */
package com.hikvision.thermal.ui.device


private class SetLoadingOffAction(private val fragment: ScanDeviceFragment) : Function0<Unit> {
    override fun invoke() = fragment.setLoading(false)
}
