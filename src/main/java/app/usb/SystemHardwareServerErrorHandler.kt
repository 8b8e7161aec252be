/*
 * A suspending handler taking a collector of hardware server results and a throwable; its body is
 * empty, so nothing is emitted and nothing is rethrown.
 */
package app.usb

import com.dalsabex.modulelib.bean.SystemHardwareServerBean
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

internal class SystemHardwareServerErrorHandler : suspend (FlowCollector<SResult<SystemHardwareServerBean>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SResult<SystemHardwareServerBean>>, error: Throwable) {
        // The error is ignored
    }
}
