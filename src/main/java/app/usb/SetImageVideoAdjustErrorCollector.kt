/*
 * Receives the video adjust flow's collector and an error cause; nothing is emitted to the
 * collector.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun SetImageVideoAdjustErrorCollector(collector: FlowCollector<SResult<String>>, cause: Throwable) {
}
