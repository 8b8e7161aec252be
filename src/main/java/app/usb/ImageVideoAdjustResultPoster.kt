package app.usb

import com.dalsabex.viewercommon.data.SResult

class ImageVideoAdjustResultPoster(
    private val viewModel: UsbModuleViewModel
) {

    /**
     * Writes to usbModuleStatusState, not usbModuleStatusLive as ManualAdjustResultPoster does.
     */
    suspend operator fun invoke(result: SResult<String>) {
        viewModel.usbModuleStatusState.postValue(result)
    }
}
