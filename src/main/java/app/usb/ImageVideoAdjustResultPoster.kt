package app.usb

import com.dalsabex.viewercommon.data.SResult

class ImageVideoAdjustResultPoster(
    private val viewModel: UsbModuleViewModel
) {

    /**
     * Posts to serverLive, where setImageVideoAdjust publishes its result.
     */
    suspend operator fun invoke(result: SResult<String>) {
        viewModel.serverState.postValue(result)
    }
}
