/*
 * Suspending extension on a FlowCollector of SResult strings with an empty body.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<SResult<String>>.StreamPreviewThrowableCollector(e: Throwable) {

}
