/*
 * Each basic thermometry result this function receives is posted unchanged to the view model's
 * basic thermometry state.
 */
package app.usb

import com.dalsabex.modulelib.bean.ThermometryBasicBean
import com.dalsabex.viewercommon.data.SResult

internal class ThermometryBasicResultCollector : suspend (SResult<ThermometryBasicBean>) -> Unit {
    /**
     * Set once by the constructor and used on every call.
     */
    private val viewModel: UsbModuleViewModel

    constructor(viewModel: UsbModuleViewModel) {
        this.viewModel = viewModel
    }

    override suspend fun invoke(result: SResult<ThermometryBasicBean>) {
        viewModel.getThermometryBasicState().postValue(result)
    }
}
