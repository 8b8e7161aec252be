/*
 * Holds a list of region expert beans for the start step of a flow; invoking it leaves the list
 * unchanged and emits nothing to the collector.
 */
package app.usb

import com.dalsabex.modulelib.bean.ThermometryRegionExpertBean
import com.dalsabex.viewercommon.data.SResult
import kotlinx.coroutines.flow.FlowCollector

class ThermometryRegionExpertListStart(
    private val list: MutableList<ThermometryRegionExpertBean>
) {

    suspend operator fun invoke(collector: FlowCollector<SResult<String>>) {
        // The message is built but not logged
        "setIxsavelRegionExpertList:onStart ${list.size}"
    }
}
