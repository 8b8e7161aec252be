package app.usb

import com.dalsabex.modulelib.bean.IxsavelRegionExpertBean
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * The out projection lets collected SResult values carry any List subtype of region beans.
 */
internal class IxsavelRegionExpertListStartAction : suspend (FlowCollector<SResult<out List<IxsavelRegionExpertBean>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SResult<out List<IxsavelRegionExpertBean>>>) {
        // Nothing to do when the flow starts
    }
}
