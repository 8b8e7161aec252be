/*
 * On failure, blanks the view model's textState and ignores both the collector and the throwable.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 打开 USB 模块：清空提示文本
 */
class UsbOpenErrorMessageClear(
    private val viewModel: UsbModuleViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<SResult<String>>, e: Throwable) {
        viewModel.textState.postValue("")
    }
}
