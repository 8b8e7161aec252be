package app.usb

import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

class IxsavelBasicCompletionHandler(
    private val type: String,
    private val viewModel: UsbModuleViewModel
) {

    /**
     * Clears the loading text set at start, but only for "tmpLevel".
     */
    suspend operator fun invoke(
        collector: FlowCollector<SResult<String>>,
        error: Throwable
    ) {
        if (type == "tmpLevel") {
            viewModel.manualAdjustState.postValue("")
        }
    }
}
