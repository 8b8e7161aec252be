/*
 * Posts the device update result unchanged to entityResult, with no filtering or conversion.
 */
package app.device.viewmodel

import com.hikvision.thermal.data.AResult
import com.hikvision.thermal.data.local.entry.DeviceEntity

/**
 * 更新设备
 */
 suspend fun DeviceViewModel.updatePostResult(result: AResult<DeviceEntity>) {
    entityResult.postValue(result)
}
