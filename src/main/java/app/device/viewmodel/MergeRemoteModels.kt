/*
 * Merges a remote device query into the view model's device list: local devices come first,
 * remote-only ones are appended, and the result is sent on the channel.
 */
package app.device.viewmodel

import app.auth2.Result2
import hik.common.sight.businesscommon.networkmodule.remotedevice.data.RemoteWarrantyDevice
import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import ui.device.connectfail.DeviceInfoConverter

/**
 * 合并远程设备信息
 * 本地设备与远程设备比较，信息不同时更新基础信息，本地没有的远程设备加入列表
 */

 suspend fun DeviceViewModel.mergeRemoteModels(
        devices: MutableList<DeviceInfoModel>,
        result: ProducerScope<MutableList<DeviceInfoModel>>,
        it: Result2<MutableList<RemoteWarrantyDevice>>?
    ) {
    when (it) {
        is Result2.Success -> {
            // The list is rebuilt from the local list on each call, so earlier merges leave no
            // entries behind.
            deviceModelList.clear()
            deviceModelList.addAll(devices)
            // A remote device matches the first local device whose serial tail equals the remote
            // serial number.
            it.data.forEach { rd ->
                val model = devices.find { DeviceInfoConverter.tailSerialNumber(it.serialNumber) == rd.serialNumber }
                if (model != null) {
                    model.isRegister = true
                    val oldDeviceInfo = toBaseDeviceInfo(model)
                    val newDeviceInfo = toBaseDeviceInfo(rd)
                    // When the base info differs, the local model's info is sent to the
                    // repository, and collecting the flow waits for that to finish.
                    if (oldDeviceInfo != newDeviceInfo) {
                        remoteRepository
                            .updateBaseDeviceInfo(oldDeviceInfo)
                            .collectLatest { }
                    }
                } else {
                    deviceModelList.add(rd.toDeviceInfoModel())
                }
            }
            result.send(deviceModelList)
        }

        is Result2.Failure -> {
            deviceModelList.clear()
            deviceModelList.addAll(devices)
            result.send(deviceModelList)
        }

        is Result2.Idle -> {

        }

        // Idle and null send nothing to the channel.
        null -> {

        }
    }
}
