/*
 * Handles an error from a manual adjustment flow; nothing is emitted to the collector and the
 * error is not rethrown.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

class ManualAdjustErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<SResult<String>>,
        error: Throwable
    ) {
    }
}
