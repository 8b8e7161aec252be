/*
 * Suspending FlowCollector extension for a Throwable whose body holds no statements.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<SResult<String>>.ThermometryRegionErrorCollector(e: Throwable) {

}
