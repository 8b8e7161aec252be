/*
 * Posts a String result to the view model's contrastState through postValue.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult

fun CloseUsbModulePoster(viewModel: UsbModuleViewModel, result: SResult<String>) =
    viewModel.contrastState.postValue(result)
