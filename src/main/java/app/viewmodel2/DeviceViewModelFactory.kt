/*
 * Whatever class is requested, returns a new DeviceViewModel that wraps the device repository
 * passed in at construction.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device.viewmodel.DeviceRepository
import app.device.viewmodel.DeviceViewModel

class DeviceViewModelFactory(
    private val deviceRepository: DeviceRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DeviceViewModel(deviceRepository) as T
    }
}
