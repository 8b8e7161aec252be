/*
 * Hides the pull-to-refresh indicator after suspending for one second.
 */
package com.hikvision.thermal.ui.device

import kotlinx.coroutines.delay

/**
 * 停止刷新并更新 UI（协程内）
 */
internal suspend fun stopRefreshCoroutine(fragment: SearchDeviceFragment) {
    delay(1000L)
    fragment.binding.downPullUpdate.isRefreshing = false
}
