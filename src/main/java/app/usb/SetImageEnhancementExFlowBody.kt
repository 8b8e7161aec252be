/*
 * Receives a collector for enhancement results and returns without emitting any value into it.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun SetImageEnhancementExFlowBody(collector: FlowCollector<SResult<String>>) {
}
