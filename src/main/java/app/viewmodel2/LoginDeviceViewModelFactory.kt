/*
 * For any requested class, returns a new SearchDeviceViewModel that uses the login repository
 * passed in at construction.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device.viewmodel.SearchDeviceViewModel
import hik.common.yyrj.businesscommon.login.LoginRepository

class LoginDeviceViewModelFactory(
    private val loginRepository: LoginRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SearchDeviceViewModel(loginRepository) as T
    }
}
