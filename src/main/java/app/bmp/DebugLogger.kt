/*
 * Posts each message as an AnalysisHolder event on the default EventBus, only when both
 * ThermalAnalyzer.isDebugEnabled and this flag are true.
 */
package app.bmp

import org.greenrobot.eventbus.EventBus
import app.sensor.ThermalAnalyzer

object DebugLogger {
    /**
     * Starts false, so nothing is posted before setEnabled(true).
     */
    private var enabled: Boolean = false
    fun log(tag: String, msg: String) {
        if (ThermalAnalyzer.isDebugEnabled) {
            if(enabled){
                EventBus.getDefault().post(AnalysisHolder(msg))
            }
        }
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
