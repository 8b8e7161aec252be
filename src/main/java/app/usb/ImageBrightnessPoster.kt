/*
 * Posts an Int result to the view model's modeState through postValue.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult

fun ImageBrightnessPoster(viewModel: UsbModuleViewModel, result: SResult<Int>) =
    viewModel.modeState.postValue(result)
