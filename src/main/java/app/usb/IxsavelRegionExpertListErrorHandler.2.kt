package app.usb

import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

class IxsavelRegionExpertListErrorHandler {

    /**
     * Emits nothing and drops the passed error.
     */
    suspend operator fun invoke(
        collector: FlowCollector<SResult<String>>,
        error: Throwable
    ) {
    }
}
