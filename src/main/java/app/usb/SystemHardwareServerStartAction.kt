/*
 * A suspending action on a collector of hardware server results whose empty body means invoking it
 * emits nothing and changes no state.
 */
package app.usb

import com.dalsabex.modulelib.bean.SystemHardwareServerBean
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

internal class SystemHardwareServerStartAction : suspend (FlowCollector<SResult<SystemHardwareServerBean>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SResult<SystemHardwareServerBean>>) {
        // Nothing to do when the flow starts
    }
}
