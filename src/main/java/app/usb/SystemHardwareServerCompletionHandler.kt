/*
 * A suspending function over a flow collector of hardware server results and a throwable, with an
 * empty body, so calling it emits nothing and never rethrows.
 */
package app.usb

import com.dalsabex.modulelib.bean.SystemHardwareServerBean
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

internal class SystemHardwareServerCompletionHandler : suspend (FlowCollector<SResult<SystemHardwareServerBean>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SResult<SystemHardwareServerBean>>, cause: Throwable) {
        // Nothing to do when the flow completes
    }
}
