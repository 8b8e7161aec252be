/*
 * Hands each AResult<Pair<Boolean, DeviceEntity>> it is called with, unchanged, to the
 * loginCheckResult field of the DeviceViewModel given at construction.
 */
package app.device.viewmodel

import com.hikvision.thermal.data.AResult
import com.hikvision.thermal.data.local.entry.DeviceEntity

class AddOrUpdateResultPoster(private val viewModel: DeviceViewModel) :
    suspend (AResult<Pair<Boolean, DeviceEntity>>) -> Unit {
    override suspend operator fun invoke(result: AResult<Pair<Boolean, DeviceEntity>>) {
        viewModel.loginCheckResult.postValue(result)
    }
}
