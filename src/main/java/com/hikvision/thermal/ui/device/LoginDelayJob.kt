package com.hikvision.thermal.ui.device

import hik.common.yyrj.businesscommon.data.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// 延迟后触发登录事件
internal class LoginDelayJob(
    private val delayMillis: Long,
    private val fragment: ScanDeviceFragment
) {
    suspend fun run() {
        delay(delayMillis)
        // The flag is set before the value is set on the main thread and cleared after it is delivered.
        withContext(Dispatchers.Main) {
            fragment.setLoginInProgress(true)
            fragment.scanDeviceViewModel.unitEvents.value = Event(Unit)
            fragment.setLoginInProgress(false)
        }
    }
}
