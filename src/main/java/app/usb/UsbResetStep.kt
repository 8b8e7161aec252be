/*
 * Receives the reset-result collector and returns without emitting any result.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 重置 USB 设备：流收集器回调，不执行任何操作
 */
class UsbResetStep {
    suspend operator fun invoke(collector: FlowCollector<SResult<String>>) {
    }
}
