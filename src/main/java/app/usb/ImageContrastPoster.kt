/*
 * Posts an Int result to the view model's levelState through postValue.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult

fun ImageContrastPoster(viewModel: UsbModuleViewModel, result: SResult<Int>) =
    viewModel.levelState.postValue(result)
