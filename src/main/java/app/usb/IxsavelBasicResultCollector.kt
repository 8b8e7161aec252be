package app.usb

import com.dalsabex.modulelib.bean.IxsavelBasicBean
import com.dalsabex.viewercommon.data.SResult

internal class IxsavelBasicResultCollector : suspend (SResult<IxsavelBasicBean>) -> Unit {
    private val viewModel: UsbModuleViewModel

    constructor(viewModel: UsbModuleViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Posts every result, success or failure, unchanged to the ixsavel basic state.
     */
    override suspend fun invoke(result: SResult<IxsavelBasicBean>) {
        viewModel.getIxsavelBasicState().postValue(result)
    }
}
