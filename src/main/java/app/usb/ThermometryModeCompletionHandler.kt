/*
 * Handles completion of a thermometry mode flow; the collector and the error are left untouched,
 * so nothing is emitted.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

class ThermometryModeCompletionHandler {

    suspend operator fun invoke(
        collector: FlowCollector<SResult<String>>,
        error: Throwable
    ) {
    }
}
