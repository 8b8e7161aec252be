package app.device.viewmodel

import com.hikvision.thermal.data.AResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 修改设备别名
 */
 suspend fun FlowCollector<AResult<String>>.updateAliasNameStart() {
}
