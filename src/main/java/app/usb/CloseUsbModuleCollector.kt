/*
 * File-private suspend extension on a FlowCollector of SResult<String>, taking no arguments.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<SResult<String>>.CloseUsbModuleCollector() {
}
