/*
 * Posts a localized loading text to the view model's textState and leaves the collector untouched.
 */
package app.usb

import app.context2.AppContextHolder
import com.dalsabex.viewercommon.R
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 打开 USB 模块：发布加载提示文本
 */
class UsbOpenLoadingStep(
    private val viewModel: UsbModuleViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<SResult<String>>) {
        // The string comes from the app-wide context holder, so no Context has to be passed in.
        viewModel.textState.postValue(AppContextHolder.getAppContext().getString(R.string.Loading))
    }
}
