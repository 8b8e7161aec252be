/*
 * Accepts the module-info collector plus a throwable and returns without emitting or posting
 * anything.
 */
package app.usb

import com.dalsabex.modulelib.UsbModuleInfo
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取模块信息：带异常参数的回调，不执行任何操作
 */
class UsbModuleInfoFinallyHandler {
    suspend operator fun invoke(collector: FlowCollector<SResult<UsbModuleInfo>>, e: Throwable) {
    }
}
