package app.usb

import com.dalsabex.modulelib.bean.IxsavelRegionExpertBean
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives a non-null cause and emits nothing, so no final list result follows.
 */
internal class IxsavelRegionExpertListCompletionHandler : suspend (FlowCollector<SResult<out List<IxsavelRegionExpertBean>>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SResult<out List<IxsavelRegionExpertBean>>>, cause: Throwable) {
        // Nothing to do when the flow completes
    }
}
