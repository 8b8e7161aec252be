package app.usb

import com.dalsabex.viewercommon.data.SResult

class IxsavelModeResultPoster(
    private val viewModel: UsbModuleViewModel
) {

    /**
     * Results go to streamLive, not to streamState as the basic poster does.
     */
    suspend operator fun invoke(result: SResult<String>) {
        viewModel.streamLive.postValue(result)
    }
}
