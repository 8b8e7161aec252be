/*
 * Runs at the start of a thermometry flow and posts a loading text to the view model's
 * manualAdjustState, but only for one setting type.
 */
package app.usb

import app.context2.AppContextHolder
import com.dalsabex.viewercommon.R
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

class ThermometryBasicStart(
    private val type: String,
    private val viewModel: UsbModuleViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<SResult<String>>) {
        // 表示的是温度等级的设置
        if (type == "tmpLevel") {
            // Only the exact string "tmpLevel" matches, so an empty or different type posts
            // nothing and the collector is never used.
            val loadingText = AppContextHolder.getAppContext().getString(R.string.Loading)
            viewModel.manualAdjustState.postValue(loadingText)
        }
    }
}
