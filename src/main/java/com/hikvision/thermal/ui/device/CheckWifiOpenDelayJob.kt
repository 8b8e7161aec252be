/*
 * Suspends for 500 ms, then turns off the fragment's loading state.
 */
package com.hikvision.thermal.ui.device

import kotlinx.coroutines.delay

/**
 * 延迟后恢复状态
 */
internal class CheckWifiOpenDelayJob(
    private val fragment: ScanDeviceFragment
) {
    suspend fun run() {
        // 等待500毫秒
        delay(500)

        fragment.setLoading(false)
    }
}
