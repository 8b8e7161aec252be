/*
 * Handles an error from a thermometry mode flow; nothing reaches the collector, and the flow gets
 * no error value from this step.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

class ThermometryModeErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<SResult<String>>,
        error: Throwable
    ) {
        // No-op; exception is ignored
    }
}
