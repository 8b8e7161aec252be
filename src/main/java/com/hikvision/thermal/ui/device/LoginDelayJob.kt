package com.hikvision.thermal.ui.device

import hik.common.yyrj.businesscommon.data.Event
import kotlinx.coroutines.delay

// 延迟后触发登录事件
internal class LoginDelayJob(
    private val delayMillis: Long,
    private val fragment: ScanDeviceFragment
) {
    suspend fun run() {
        delay(delayMillis)
        // The flag is set before posting and cleared right after the post call returns.
        fragment.setLoginInProgress(true)
        fragment.scanDeviceViewModel.unitEvents.postValue(Event(Unit))
        fragment.setLoginInProgress(false)
    }
}
