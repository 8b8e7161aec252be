/*
 * Posts each AResult<String> it is called with to serialResult on the given DeviceViewModel.
 */
package app.device.viewmodel

import com.hikvision.thermal.data.AResult

class DeleteResultPoster(private val viewModel: DeviceViewModel) : suspend (AResult<String>) -> Unit {
    override suspend operator fun invoke(result: AResult<String>) {
        viewModel.serialResult.postValue(result)
    }
}
