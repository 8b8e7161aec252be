/*
 * File-private suspend extension on a FlowCollector of SResult<ImageEnhancementExBean>, given the
 * Throwable e as its only parameter.
 */
package app.usb

import com.dalsabex.modulelib.bean.ImageEnhancementExBean
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<SResult<ImageEnhancementExBean>>.ImageEnhancementExErrorFallback(
    e: Throwable
) {
}
