/*
 * After 500 ms, marks the decode result as zoomed, posts it to decodeResults wrapped in an Event,
 * and clears loading.
 */
package com.hikvision.thermal.ui.device

import hik.common.yyrj.businesscommon.data.Event
import kotlinx.coroutines.delay

/**
 * 延迟后将放大成功的标志位置为true并上报结果
 */
internal class PostZoomResultJob(
    private val result: ScanDeviceViewModel.DecodeResult,
    private val fragment: ScanDeviceFragment
) {
    suspend fun run() {
        delay(500)
        result.zoomOK = true
        // postValue hands the value to the main thread, so this line works from any dispatcher.
        fragment.scanDeviceViewModel.decodeResults.postValue(Event(result))
        fragment.setLoading(false)
    }
}
