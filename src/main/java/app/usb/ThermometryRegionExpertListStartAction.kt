/*
 * Start action for a flow of SResult lists of ThermometryRegionExpertBean: when invoked with the
 * collector, it emits nothing, so no value comes before the flow's own.
 */
package app.usb

import com.dalsabex.modulelib.bean.ThermometryRegionExpertBean
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

internal class ThermometryRegionExpertListStartAction : suspend (FlowCollector<SResult<out List<ThermometryRegionExpertBean>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SResult<out List<ThermometryRegionExpertBean>>>) {
        // Nothing to do when the flow starts
    }
}
