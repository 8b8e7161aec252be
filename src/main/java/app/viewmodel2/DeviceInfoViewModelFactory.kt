/*
 * Ignores the requested class and returns a new ScanDeviceViewModel built with the login
 * repository given to the constructor.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.hikvision.thermal.ui.device.ScanDeviceViewModel
import hik.common.yyrj.businesscommon.login.LoginRepository

class DeviceInfoViewModelFactory(
    private val loginRepository: LoginRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ScanDeviceViewModel(loginRepository) as T
    }
}
