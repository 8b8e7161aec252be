/*
 * File-private suspend extension on an Int-result FlowCollector, given the Throwable e.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<SResult<Int>>.ImageBrightnessErrorFallback(e: Throwable) {
}
