/*
 * Hands the brightness result, unchanged, to the view model's thermometry range state through
 * postValue.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult

suspend fun SetImageBrightnessResultCollector(viewModel: UsbModuleViewModel, result: SResult<String>) {
    viewModel.getThermometryRangeState().postValue(result)
}
