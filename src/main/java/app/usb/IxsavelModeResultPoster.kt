package app.usb

import com.dalsabex.viewercommon.data.SResult

class IxsavelModeResultPoster(
    private val viewModel: UsbModuleViewModel
) {

    /**
     * Posts to tagLive, where setIxsavelMode publishes its result.
     */
    suspend operator fun invoke(result: SResult<String>) {
        viewModel.getTagState().postValue(result)
    }
}
