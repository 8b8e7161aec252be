package app.usb

import com.dalsabex.viewercommon.data.SResult

/**
 * 重置 USB 设备：将结果发布到 ViewModel 的 LiveData
 */
class UsbResetResultPoster(
    private val viewModel: UsbModuleViewModel
) {
    /**
     * The result goes to serverState, not streamState, for success and failure alike.
     */
    suspend operator fun invoke(result: SResult<String>) {
        viewModel.serverState.postValue(result)
    }
}
