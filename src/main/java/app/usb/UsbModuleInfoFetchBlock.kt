/*
 * Receives the module-info collector and returns at once, so no module info is emitted.
 */
package app.usb

import com.dalsabex.modulelib.UsbModuleInfo
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取模块信息：流收集器回调，不执行任何操作
 */
class UsbModuleInfoFetchBlock {
    suspend operator fun invoke(collector: FlowCollector<SResult<UsbModuleInfo>>) {
    }
}
