/*
 * A suspend completion callback for a flow of AResult<Pair<Boolean, DeviceEntity>>, taking the
 * flow's collector and an optional throwable.
 */
package app.device.viewmodel

import com.hikvision.thermal.data.AResult
import com.hikvision.thermal.data.local.entry.DeviceEntity
import kotlinx.coroutines.flow.FlowCollector

class AddOrUpdateCompletionHandler :
    suspend (FlowCollector<AResult<Pair<Boolean, DeviceEntity>>>, Throwable?) -> Unit {
    /**
     * Nothing is emitted to the collector, and the throwable, null or not, is not rethrown.
     */
    override suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") collector: FlowCollector<AResult<Pair<Boolean, DeviceEntity>>>, @Suppress("UNUSED_PARAMETER") e: Throwable?) {
    }
}
