/*
 * Takes the picture-save result collector and a throwable, then returns without emitting anything.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 保存离线图片：带异常参数的回调，不执行任何操作
 */
class OfflinePicSaveErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<SResult<String>>, e: Throwable) {
    }
}
