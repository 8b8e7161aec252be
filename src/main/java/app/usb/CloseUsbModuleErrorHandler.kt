/*
 * File-private suspend extension on a String-result FlowCollector, receiving the Throwable e.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<SResult<String>>.CloseUsbModuleErrorHandler(e: Throwable) {
}
