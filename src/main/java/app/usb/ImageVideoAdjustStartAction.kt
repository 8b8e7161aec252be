/*
 * A suspending action on a collector of image-video adjust results; its body is empty, so invoking
 * it emits nothing and changes no state.
 */
package app.usb

import com.dalsabex.modulelib.bean.ImageVideoAdjustBean
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

internal class ImageVideoAdjustStartAction : suspend (FlowCollector<SResult<ImageVideoAdjustBean>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SResult<ImageVideoAdjustBean>>) {
        // Nothing to do when the flow starts
    }
}
