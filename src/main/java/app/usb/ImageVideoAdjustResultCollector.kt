/*
 * Each image-video adjust result this function receives is posted unchanged to the view model's
 * adjust state.
 */
package app.usb

import com.dalsabex.modulelib.bean.ImageVideoAdjustBean
import com.dalsabex.viewercommon.data.SResult

internal class ImageVideoAdjustResultCollector : suspend (SResult<ImageVideoAdjustBean>) -> Unit {
    /**
     * Set once by the constructor; every invocation posts into this view model.
     */
    private val viewModel: UsbModuleViewModel

    constructor(viewModel: UsbModuleViewModel) {
        this.viewModel = viewModel
    }

    override suspend fun invoke(result: SResult<ImageVideoAdjustBean>) {
        viewModel.getAdjustState().postValue(result)
    }
}
