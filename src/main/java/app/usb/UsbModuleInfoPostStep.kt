/*
 * Posts each module-info result, success or failure alike, to the view model's usbModuleInfoState.
 */
package app.usb

import com.dalsabex.modulelib.UsbModuleInfo
import com.dalsabex.viewercommon.data.SResult

/**
 * 获取模块信息：将结果发布到 ViewModel 的 LiveData
 */
class UsbModuleInfoPostStep(
    private val viewModel: UsbModuleViewModel
) {
    suspend operator fun invoke(result: SResult<UsbModuleInfo>) {
        viewModel.usbModuleInfoState.postValue(result)
    }
}
