/*
 * USB upgrade view model whose data source is a UsbUpgradeRepository built from the stored
 * application context and shared services. For the local USB update type, creating it starts
 * copying the upgrade asset.
 */
package app.upgrade4

import androidx.lifecycle.viewModelScope
import app.deviceupgrade.viewmodel.BaseDeviceUpgradeViewModel
import app.upgrade5.UpgradeController
import app.upgrade5.UpgradeRepository
import app.upgrade6.UsbUpgradeRepository
import com.hikvision.deviceupgrade.entry.UpdateType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UsbDeviceUpgradeViewModel(
    private val deviceInfoApi: UpgradeRepository = UpgradeConfig.deviceInfoApi,
    private val usbDeviceUpgradeRepository: UsbUpgradeRepository = UsbUpgradeRepository(
        UpgradeConfig.context.get(), deviceInfoApi, UpgradeConfig.networkApi
    ),
    networkApi: UpgradeController = UpgradeConfig.networkApi
) : BaseDeviceUpgradeViewModel(
    deviceInfoApi, usbDeviceUpgradeRepository, networkApi
) {

    /**
     * Runs after the base class constructor, so the copy starts with the base view model already
     * set up; other update types skip it.
     */
    init {
        if (UpgradeConfig.updateType == UpdateType.Usb_local) {
            copyAssets()
        }
    }

    fun copyAssets() {
        // The copy runs in viewModelScope and is cancelled when the view model is cleared.
        // collectLatest abandons handling of an earlier emitted value once a newer one arrives.
        viewModelScope.launch {
            usbDeviceUpgradeRepository.copyAssets()
                .collectLatest {
                    "copyAssets: $it"
                }
        }
    }

    companion object
}
