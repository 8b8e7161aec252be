/*
 * Start action for a flow of SResult<ThermometryBasicBean>: when invoked with the collector, it
 * emits nothing, leaving the flow's values unchanged.
 */
package app.usb

import com.dalsabex.modulelib.bean.ThermometryBasicBean
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

internal class ThermometryBasicStartAction : suspend (FlowCollector<SResult<ThermometryBasicBean>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SResult<ThermometryBasicBean>>) {
        // Nothing to do when the flow starts
    }
}
