/*
 * A (timestamp, rule) callback that logs ImageConverter.buildRuleReport's one-argument report
 * under ThermalAnalyzer.tag; the timestamp is ignored and a null rule throws.
 */
package app.sensor

import app.bmp.DebugLogger
import app.bmp.ImageConverter
import com.ixrania.microsensorsdk.microsmartsensordata.MeasureRule

object MeasureRuleSaver : (Long, MeasureRule?) -> Unit {
    override fun invoke(timestamp: Long, rule: MeasureRule?) {
        save(timestamp, rule)
    }

    private fun save(timestamp: Long, rule: MeasureRule?) {
        DebugLogger.log(ThermalAnalyzer.tag, ImageConverter.buildRuleReport(rule!!))
    }
}
