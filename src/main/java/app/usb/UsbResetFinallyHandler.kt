/*
 * Accepts the reset-result collector plus a throwable and returns immediately, emitting nothing.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 重置 USB 设备：带异常参数的回调，不执行任何操作
 */
class UsbResetFinallyHandler {
    suspend operator fun invoke(collector: FlowCollector<SResult<String>>, e: Throwable) {
    }
}
