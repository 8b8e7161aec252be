package app.usb

import com.dalsabex.viewercommon.data.SResult

class ThermometryModeResultPoster(
    private val viewModel: UsbModuleViewModel
) {

    /**
     * Posts to tagLive, where setThermometryMode publishes its result.
     */
    suspend operator fun invoke(result: SResult<String>) {
        viewModel.getTagState().postValue(result)
    }
}
