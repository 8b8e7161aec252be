package app.usb

import com.dalsabex.modulelib.bean.IxsavelBasicBean
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing at start, so the first value collectors see is real.
 */
internal class IxsavelBasicStartAction : suspend (FlowCollector<SResult<IxsavelBasicBean>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SResult<IxsavelBasicBean>>) {
        // Nothing to do when the flow starts
    }
}
