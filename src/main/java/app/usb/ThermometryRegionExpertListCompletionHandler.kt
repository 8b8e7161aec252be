/*
 * Completion action for a flow of SResult lists of ThermometryRegionExpertBean: it receives the
 * collector and the cause, but emits nothing and neither logs nor rethrows the cause.
 */
package app.usb

import com.dalsabex.modulelib.bean.ThermometryRegionExpertBean
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

internal class ThermometryRegionExpertListCompletionHandler : suspend (FlowCollector<SResult<out List<ThermometryRegionExpertBean>>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SResult<out List<ThermometryRegionExpertBean>>>, cause: Throwable) {
        // Nothing to do when the flow completes
    }
}
