package app.device.viewmodel

import com.hikvision.thermal.data.AResult
import com.hikvision.thermal.data.local.entry.DeviceEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 更新设备
 */
 suspend fun FlowCollector<AResult<DeviceEntity>>.updateError(e: Throwable) {
}
