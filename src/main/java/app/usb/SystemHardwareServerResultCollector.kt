/*
 * Each hardware server result this function receives is posted unchanged to the view model's
 * hardware server state.
 */
package app.usb

import com.dalsabex.modulelib.bean.SystemHardwareServerBean
import com.dalsabex.viewercommon.data.SResult

internal class SystemHardwareServerResultCollector : suspend (SResult<SystemHardwareServerBean>) -> Unit {
    private val viewModel: UsbModuleViewModel

    constructor(viewModel: UsbModuleViewModel) {
        this.viewModel = viewModel
    }

    override suspend fun invoke(result: SResult<SystemHardwareServerBean>) {
        // The result is passed through as is, failures included, so observers of this state see
        // every outcome.
        viewModel.hardwareStateSystemHardwareServerBean.postValue(result)
    }
}
