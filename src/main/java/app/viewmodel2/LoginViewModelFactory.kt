/*
 * Does not consult modelClass, so every request through this factory gets a new view model that
 * shares the one login repository held here.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.thermal4.OnlineThermalDeviceInfoViewModel
import hik.common.yyrj.businesscommon.login.LoginRepository

class LoginViewModelFactory(
    private val loginRepository: LoginRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // 返回 OnlineThermalDeviceInfoViewModel
        return OnlineThermalDeviceInfoViewModel(loginRepository) as T
    }
}
