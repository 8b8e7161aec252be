/*
 * Receives the picture-save collector and returns without emitting any result.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 保存离线图片：流收集器回调，不执行任何操作
 */
class OfflinePicSaveStep {
    suspend operator fun invoke(collector: FlowCollector<SResult<String>>) {
    }
}
