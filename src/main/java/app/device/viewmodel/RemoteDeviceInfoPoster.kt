/*
 * Passes every Result2<RemoteWarrantyDevice> it receives, unchanged, to remoteWarrantyResult on
 * the DeviceViewModel supplied when this poster is constructed.
 */
package app.device.viewmodel

import hik.common.sight.businesscommon.networkmodule.remotedevice.data.RemoteWarrantyDevice
import app.auth2.Result2

class RemoteDeviceInfoPoster(private val viewModel: DeviceViewModel) :
    suspend (Result2<RemoteWarrantyDevice>) -> Unit {
    override suspend operator fun invoke(info: Result2<RemoteWarrantyDevice>) {
        viewModel.remoteWarrantyResult.postValue(info)
    }
}
