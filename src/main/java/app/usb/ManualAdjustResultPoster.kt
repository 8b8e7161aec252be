package app.usb

import com.dalsabex.viewercommon.data.SResult

class ManualAdjustResultPoster(
    private val viewModel: UsbModuleViewModel
) {

    /**
     * Posts to manualAdjustLive, where setManualAdjust publishes its result.
     */
    suspend operator fun invoke(result: SResult<String>) {
        viewModel.manualAdjustResultState.postValue(result)
    }
}
