/*
 * A suspending error handler for lists of region thermometry results, with a second overload for
 * String collectors; both bodies are empty, so neither emits nor rethrows.
 */
package app.usb

import com.dalsabex.modulelib.bean.ThermometryRegionExpertBean
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

class ThermometryRegionExpertListErrorHandler : suspend (FlowCollector<SResult<out List<ThermometryRegionExpertBean>>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SResult<out List<ThermometryRegionExpertBean>>>, error: Throwable) {
        // The error is ignored
    }

    /**
     * The JVM name separates this overload from the list one, since after erasure both take a
     * collector, a throwable and a continuation.
     */
    @JvmName("invokeString")
    suspend operator fun invoke(
        collector: FlowCollector<SResult<String>>,
        error: Throwable
    ) {
    }
}
