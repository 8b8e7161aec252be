/*
 * A suspending error handler for basic thermometry results, plus a String-collector overload; both
 * bodies are empty, so neither emits nor rethrows.
 */
package app.usb

import com.dalsabex.modulelib.bean.ThermometryBasicBean
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

class ThermometryBasicErrorHandler : suspend (FlowCollector<SResult<ThermometryBasicBean>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SResult<ThermometryBasicBean>>, error: Throwable) {
        // The error is ignored
    }

    /**
     * Renamed on the JVM because after erasure it would clash with the bean overload.
     */
    @JvmName("invokeString")
    suspend operator fun invoke(
        collector: FlowCollector<SResult<String>>,
        error: Throwable
    ) {
    }
}
