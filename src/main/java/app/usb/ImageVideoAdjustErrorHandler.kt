/*
 * A suspending handler taking a collector of image-video adjust results and a throwable; because
 * its body is empty, nothing is emitted and nothing is rethrown.
 */
package app.usb

import com.dalsabex.modulelib.bean.ImageVideoAdjustBean
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

internal class ImageVideoAdjustErrorHandler : suspend (FlowCollector<SResult<ImageVideoAdjustBean>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SResult<ImageVideoAdjustBean>>, error: Throwable) {
        // The error is ignored
    }
}
