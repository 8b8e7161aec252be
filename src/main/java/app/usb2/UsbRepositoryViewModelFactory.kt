/*
 * Ignores which class is requested and creates a UsbModuleViewModel over the held repository, cast
 * to the requested type.
 */
package app.usb2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.usb.UsbModuleRepository
import app.usb.UsbModuleViewModel

class UsbRepositoryViewModelFactory(private val repository: UsbModuleRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UsbModuleViewModel(repository) as T
    }
}
