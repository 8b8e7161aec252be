/*
 * A suspend completion callback for a flow of AResult<String>; given a collector and an optional
 * throwable, it emits nothing.
 */
package app.device.viewmodel

import com.hikvision.thermal.data.AResult
import kotlinx.coroutines.flow.FlowCollector

class DeleteCompletionHandler : suspend (FlowCollector<AResult<String>>, Throwable?) -> Unit {
    override suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") collector: FlowCollector<AResult<String>>, @Suppress("UNUSED_PARAMETER") e: Throwable?) {
    }
}
