/*
 * Declares a suspending FlowCollector extension with no parameters and an empty body.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<SResult<String>>.StreamPreviewStartCollector() {

}
