/*
 * Builds a UsbModuleRepository around the given OfflinePicListener, and wraps a repository in a
 * ViewModelProvider.Factory that creates UsbModuleViewModel instances over it.
 */
package app.usb2

import androidx.lifecycle.ViewModelProvider
import app.usb.UsbModuleRepository
import thermal.api.OfflinePicListener

object UsbModuleFactory {
    fun createRepository(usbModuleCallback: OfflinePicListener): UsbModuleRepository {
        return UsbModuleRepository(usbModuleCallback)
    }

    fun createViewModelFactory(repository: UsbModuleRepository): ViewModelProvider.Factory {
        return UsbRepositoryViewModelFactory(repository)
    }
}
