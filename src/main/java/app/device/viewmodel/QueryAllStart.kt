package app.device.viewmodel

import com.hikvision.thermal.data.AResult
import com.hikvision.thermal.data.local.entry.DeviceEntity
import hik.common.yyrj.businesscommon.data.bean.QueryConfig
import kotlinx.coroutines.flow.FlowCollector

/**
 * 查询所有设备
 */
 suspend fun FlowCollector<AResult<Pair<List<DeviceEntity>, QueryConfig>>>.queryAllStart() {
}
