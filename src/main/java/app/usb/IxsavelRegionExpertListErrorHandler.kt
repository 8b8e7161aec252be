package app.usb

import com.dalsabex.modulelib.bean.IxsavelRegionExpertBean
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Given an error, emits nothing: neither a failure nor an empty list.
 */
internal class IxsavelRegionExpertListErrorHandler : suspend (FlowCollector<SResult<out List<IxsavelRegionExpertBean>>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SResult<out List<IxsavelRegionExpertBean>>>, error: Throwable) {
        // The error is ignored
    }
}
