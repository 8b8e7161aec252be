/*
 * Takes no dependencies and returns a new BleWifiPasswordViewModel for any requested class.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device.viewmodel.BleWifiPasswordViewModel

class EmptyViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return BleWifiPasswordViewModel() as T
    }
}
