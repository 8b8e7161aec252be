/*
 * Posts each thermometry expert-list result to the view model's expertListState so observers of
 * that state receive it.
 */
package app.usb

import com.dalsabex.modulelib.bean.ThermometryRegionExpertBean
import com.dalsabex.viewercommon.data.SResult

/**
 * 测温区域专家列表：将结果发布到 ViewModel 的 LiveData
 */
class ThermometryExpertListPostStep(
    private val viewModel: UsbModuleViewModel
) {
    suspend operator fun invoke(result: SResult<List<ThermometryRegionExpertBean>>) {
        viewModel.expertListState.postValue(result)
    }
}
