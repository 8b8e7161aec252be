/*
 * A handler built with a type tag and a view model, with two invoke overloads; the bean overload
 * does nothing, while the String overload resets manual adjust state for one type.
 */
package app.usb

import com.dalsabex.modulelib.bean.ThermometryBasicBean
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

class ThermometryBasicCompletionHandler(
    private val type: String,
    private val viewModel: UsbModuleViewModel
) : suspend (FlowCollector<SResult<ThermometryBasicBean>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SResult<ThermometryBasicBean>>, cause: Throwable) {
        // Nothing to do when the flow completes
    }

    /**
     * Both overloads erase to the same JVM signature, so this name keeps them apart.
     */
    @JvmName("invokeString")
    suspend operator fun invoke(
        collector: FlowCollector<SResult<String>>,
        error: Throwable
    ) {
        // Example: type "tmpLevel" posts an empty string; any other type does nothing.
        if (type == "tmpLevel") {
            viewModel.manualAdjustState.postValue("")
        }
    }
}
