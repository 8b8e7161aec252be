package app.usb

import com.dalsabex.viewercommon.data.SResult

class ManualAdjustResultPoster(
    private val viewModel: UsbModuleViewModel
) {

    /**
     * Writes to usbModuleStatusLive, which the image and video poster does not use.
     */
    suspend operator fun invoke(result: SResult<String>) {
        viewModel.usbModuleStatusLive.postValue(result)
    }
}
