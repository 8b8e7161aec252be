package app.thermal3

import hik.common.yyrj.businesscommon.entry.IxsavelUnitType

/**
 * Converts a Celsius value into the given display unit (Celsius, Fahrenheit or Kelvin).
 */
fun fromCelsius(type: IxsavelUnitType, value: Float): Float = when (type) {
    IxsavelUnitType.IxsavelUnitTypeFahrenheit -> celsiusToFahrenheit(value)
    IxsavelUnitType.IxsavelUnitTypeKelvin -> celsiusToKelvin(value)
    else -> value
}

@JvmName("convertFromCelsius")
fun IxsavelUnitType.fromCelsius(value: Float): Float = fromCelsius(this, value)
