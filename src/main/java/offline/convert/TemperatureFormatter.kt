package offline.convert

import hik.common.yyrj.businesscommon.entry.ThermometryUnitType
import app.sensor.ThermalAnalyzer
import app.thermal3.formatOneDecimal
import app.thermal3.fromCelsius

/**
 * Offline temperature display formatting.
 *
 *  - The input is rounded with [formatOneDecimal] and converted with [fromCelsius] to the
 *    unit (null means [ThermometryUnitType.IxsavelUnitTypeCelsius]).
 *  - The result is [ThermalAnalyzer.getTemperatureMark] for the original value followed by the
 *    formatted converted value.
 */
object TemperatureFormatter {

    /**
     * Formats [originalTemperature] in the target [tempUnitType] for display.
     */
    fun formatTemperature(originalTemperature: Float, tempUnitType: ThermometryUnitType?): String {
        // The input is rounded before conversion and the converted value is formatted again, so
        // conversion starts from the one-decimal figure, not the raw input.
        val temperature = formatOneDecimal(originalTemperature).toFloat()
        val type = tempUnitType ?: ThermometryUnitType.IxsavelUnitTypeCelsius
        val tempResult = fromCelsius(type, temperature)
        // The mark is computed from the original Celsius input rather than the converted value, so
        // it does not depend on the chosen unit.
        return ThermalAnalyzer.getTemperatureMark(originalTemperature) + formatOneDecimal(tempResult)
    }

    /**
     * Resolves the [ThermometryUnitType] from its integer `value`; any value other than Celsius
     * or Fahrenheit gives Kelvin.
     */
    fun unitFromValue(tempUnit: Int): ThermometryUnitType = when (tempUnit) {
        ThermometryUnitType.IxsavelUnitTypeCelsius.value -> ThermometryUnitType.IxsavelUnitTypeCelsius
        ThermometryUnitType.IxsavelUnitTypeFahrenheit.value -> ThermometryUnitType.IxsavelUnitTypeFahrenheit
        else -> ThermometryUnitType.IxsavelUnitTypeKelvin
    }
}
