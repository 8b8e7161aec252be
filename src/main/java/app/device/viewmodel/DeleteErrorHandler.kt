/*
 * A suspend error callback for a flow of AResult<String> that takes a non-null throwable, emits
 * nothing and does not rethrow it.
 */
package app.device.viewmodel

import com.hikvision.thermal.data.AResult
import kotlinx.coroutines.flow.FlowCollector

class DeleteErrorHandler : suspend (FlowCollector<AResult<String>>, Throwable) -> Unit {
    override suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") collector: FlowCollector<AResult<String>>, @Suppress("UNUSED_PARAMETER") e: Throwable) {
    }
}
