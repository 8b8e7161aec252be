/*
 * Accepts the picture-save collector plus a throwable and returns immediately, emitting nothing.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 保存离线图片：带异常参数的回调，不执行任何操作
 */
class OfflinePicSaveFinallyHandler {
    suspend operator fun invoke(collector: FlowCollector<SResult<String>>, e: Throwable) {
    }
}
