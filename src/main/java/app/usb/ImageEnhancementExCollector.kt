/*
 * File-private suspend extension on a FlowCollector emitting SResult<ImageEnhancementExBean>,
 * taking no arguments.
 */
package app.usb

import com.dalsabex.modulelib.bean.ImageEnhancementExBean
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<SResult<ImageEnhancementExBean>>.ImageEnhancementExCollector() {
}
