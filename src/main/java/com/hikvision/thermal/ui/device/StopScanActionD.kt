/*
 * A function object that clears the fragment's loading state when invoked.
 */
package com.hikvision.thermal.ui.device

internal class StopScanActionD(
    private val fragment: ScanDeviceFragment
) : () -> Unit {
    override fun invoke() {
        fragment.setLoading(false)
    }
}
