/*
 * A (timestamp, rule) callback that builds a rule report via ImageConverter.buildRuleReport with a
 * null second argument and logs it under ThermalAnalyzer.tag; the rule must be non-null.
 */
package app.sensor

import app.bmp.DebugLogger
import app.bmp.ImageConverter
import com.ixrania.microsensorsdk.microsmartsensordata.MeasureRule

object MeasureRuleExporter : (Long, MeasureRule?) -> Unit {
    override fun invoke(timestamp: Long, rule: MeasureRule?) {
        export(timestamp, rule)
    }

    private fun export(timestamp: Long, rule: MeasureRule?) {
        val report = ImageConverter.buildRuleReport(rule!!, null)
        DebugLogger.log(ThermalAnalyzer.tag, report)
    }
}
