/*
 * Keeps one DeviceEntity and, when invoked as a flow start callback, reads its serialNumber and
 * deviceType.
 */
package app.device.viewmodel

import com.hikvision.thermal.data.AResult
import com.hikvision.thermal.data.local.entry.DeviceEntity
import kotlinx.coroutines.flow.FlowCollector

class AddOrUpdateStartCollector(private val entity: DeviceEntity) :
    suspend (FlowCollector<AResult<Pair<Boolean, DeviceEntity>>>) -> Unit {
    /**
     * These two values only go into a string, and nothing is emitted to the collector, so the
     * flow's values are unchanged.
     */
    override suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") collector: FlowCollector<AResult<Pair<Boolean, DeviceEntity>>>) {
        "addOrUpdate:onStart ${entity.serialNumber} ${entity.deviceType}"
    }
}
