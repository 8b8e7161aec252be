/*
 * Receives a collector for video adjust results and returns without emitting any value into it.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun SetImageVideoAdjustFlowBody(collector: FlowCollector<SResult<String>>) {
}
