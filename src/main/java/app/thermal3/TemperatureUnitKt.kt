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

/** Whole degrees from Celsius into the given unit, as celsiusToFahrenheitInt / celsiusToKelvinInt round them. */
fun fromCelsiusInt(type: IxsavelUnitType, value: Int): Int = when (type) {
    IxsavelUnitType.IxsavelUnitTypeFahrenheit -> celsiusToFahrenheitInt(value)
    IxsavelUnitType.IxsavelUnitTypeKelvin -> celsiusToKelvinInt(value)
    else -> value
}

@JvmName("convertFromCelsiusInt")
fun IxsavelUnitType.fromCelsiusInt(value: Int): Int = fromCelsiusInt(this, value)

/** A value in this display unit back into Celsius. */
fun IxsavelUnitType.toCelsius(value: Float): Float = when (this) {
    IxsavelUnitType.IxsavelUnitTypeFahrenheit -> fahrenheitToCelsius(value)
    IxsavelUnitType.IxsavelUnitTypeKelvin -> kelvinToCelsius(value)
    else -> value
}
