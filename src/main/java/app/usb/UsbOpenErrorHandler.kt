/*
 * Takes the open-result collector and a throwable, then returns without emitting anything.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 打开 USB 模块：带异常参数的回调，不执行任何操作
 */
class UsbOpenErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<SResult<String>>, e: Throwable) {
    }
}
