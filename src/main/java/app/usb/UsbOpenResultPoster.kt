package app.usb

import com.dalsabex.viewercommon.data.SResult

/**
 * 打开 USB 模块：将结果发布到 ViewModel 的 LiveData
 */
class UsbOpenResultPoster(
    private val viewModel: UsbModuleViewModel
) {
    /**
     * Posts result to streamState as is; rapid posts keep only the last one.
     */
    suspend operator fun invoke(result: SResult<String>) {
        viewModel.streamState.postValue(result)
    }
}
