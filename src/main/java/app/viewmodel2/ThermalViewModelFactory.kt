/*
 * Builds an OnlineViewModel from the Application, a camera-control repository and a login
 * repository, all fixed when the factory is constructed.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.preview.OnlineViewModel
import app.preview.ThermalCameraControl
import hik.common.yyrj.businesscommon.login.LoginRepository

class ThermalViewModelFactory(
    private val application: Application,
    private val thermalRepository: ThermalCameraControl,
    private val loginRepository: LoginRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, so every view model this factory creates shares those same
        // three objects.
        return OnlineViewModel(application, thermalRepository, loginRepository) as T
    }
}
