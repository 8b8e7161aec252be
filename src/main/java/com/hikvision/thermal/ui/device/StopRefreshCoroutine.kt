package com.hikvision.thermal.ui.device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * @typealias StopRefreshCoroutine 停止刷新协程
 *
 * **使用** 调用刷新方法后结束下拉刷新动画
 */
typealias StopRefreshCoroutine = suspend CoroutineScope.() -> Unit

/**
 * Spinner is cleared only after refreshDevices returns, keeping it visible meanwhile.
 */
internal fun stopRefreshCoroutine(fragment: SearchBLEDeviceFragment): StopRefreshCoroutine = {
    fragment.refreshDevices()
    fragment.binding.downBlePullUpdate.isRefreshing = false
}

/**
 * 停止刷新并更新 UI（协程内）
 */
internal suspend fun stopRefreshCoroutine(fragment: SearchDeviceFragment) {
    // Keeps the pull-to-refresh spinner visible for one second before hiding it.
    delay(1000L)
    fragment.binding.downPullUpdate.isRefreshing = false
}
