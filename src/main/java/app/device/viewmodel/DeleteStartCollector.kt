/*
 * A suspend start callback for a flow of AResult<String>; its body is empty, so the collector
 * receives nothing.
 */
package app.device.viewmodel

import com.hikvision.thermal.data.AResult
import kotlinx.coroutines.flow.FlowCollector

class DeleteStartCollector : suspend (FlowCollector<AResult<String>>) -> Unit {
    override suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") collector: FlowCollector<AResult<String>>) {
    }
}
