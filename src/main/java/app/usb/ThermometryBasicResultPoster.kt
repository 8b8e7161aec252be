/*
 * Passes a thermometry result, unchanged and unfiltered, on to the view model's streamState by
 * posting it.
 */
package app.usb

import com.dalsabex.viewercommon.data.SResult

class ThermometryBasicResultPoster(
    private val viewModel: UsbModuleViewModel
) {

    suspend operator fun invoke(result: SResult<String>) {
        viewModel.streamState.postValue(result)
    }
}
