/*
 * Builds the network upgrade view model from UpgradeConfig's shared services. Default arguments
 * are read when each instance is created, so any service swapped in UpgradeConfig beforehand is
 * used. The default data source is a DeviceUpgradeRepository built on the same device-info object.
 */
package app.upgrade4

import app.deviceupgrade.viewmodel.BaseDeviceUpgradeViewModel
import app.upgrade5.UpgradeController
import app.upgrade5.UpgradeDataSource
import app.upgrade5.UpgradeRepository
import app.upgrade6.DeviceUpgradeRepository

class DeviceUpgradeViewModel(
    deviceInfoApi: UpgradeRepository = UpgradeConfig.deviceInfoApi,
    deviceUpgradeApi: UpgradeDataSource = DeviceUpgradeRepository(
        deviceInfoApi, UpgradeConfig.networkApi
    ),
    networkApi: UpgradeController = UpgradeConfig.networkApi
) : BaseDeviceUpgradeViewModel(
    deviceInfoApi, deviceUpgradeApi, networkApi
)
