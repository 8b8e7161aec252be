package app.usb

import com.dalsabex.modulelib.bean.IxsavelBasicBean
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives a non-null cause and emits nothing once the flow finishes.
 */
internal class IxsavelBasicCompletionHandler : suspend (FlowCollector<SResult<IxsavelBasicBean>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SResult<IxsavelBasicBean>>, cause: Throwable) {
        // Nothing to do when the flow completes
    }
}
