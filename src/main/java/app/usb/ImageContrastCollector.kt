/*
 * File-private suspend extension on a FlowCollector of SResult<Int>, with no parameters.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<SResult<Int>>.ImageContrastCollector() {
}
