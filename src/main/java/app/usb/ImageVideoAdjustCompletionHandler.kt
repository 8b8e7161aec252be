/*
 * A suspending function over a flow collector of image-video adjust results and a throwable, with
 * an empty body, so calling it emits nothing and never rethrows.
 */
package app.usb

import com.dalsabex.modulelib.bean.ImageVideoAdjustBean
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

internal class ImageVideoAdjustCompletionHandler : suspend (FlowCollector<SResult<ImageVideoAdjustBean>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SResult<ImageVideoAdjustBean>>, cause: Throwable) {
        // Nothing to do when the flow completes
    }
}
