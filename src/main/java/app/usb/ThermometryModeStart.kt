/*
 * Runs at the start of a thermometry mode flow and emits nothing to the collector.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

class ThermometryModeStart {

    suspend operator fun invoke(collector: FlowCollector<SResult<String>>) {
    }
}
