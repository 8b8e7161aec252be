/*
 * Passes each SResult string to the view model's regionExpertsState via postValue.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult

suspend fun UsbModuleViewModel.ThermometryRegionResultCollector(result: SResult<String>) {
    regionExpertsState.postValue(result)
}
