package app.thermal3

import hik.common.yyrj.businesscommon.entry.ThermometryUnitType

/**
 * Converts a Celsius value into the given display unit (Celsius, Fahrenheit or Kelvin).
 */
fun fromCelsius(type: ThermometryUnitType, value: Float): Float = when (type) {
    ThermometryUnitType.IxsavelUnitTypeFahrenheit -> celsiusToFahrenheit(value)
    ThermometryUnitType.IxsavelUnitTypeKelvin -> celsiusToKelvin(value)
    else -> value
}

@JvmName("convertFromCelsius")
fun ThermometryUnitType.fromCelsius(value: Float): Float = fromCelsius(this, value)

/** Whole degrees from Celsius into the given unit, as celsiusToFahrenheitInt / celsiusToKelvinInt round them. */
fun fromCelsiusInt(type: ThermometryUnitType, value: Int): Int = when (type) {
    ThermometryUnitType.IxsavelUnitTypeFahrenheit -> celsiusToFahrenheitInt(value)
    ThermometryUnitType.IxsavelUnitTypeKelvin -> celsiusToKelvinInt(value)
    else -> value
}

@JvmName("convertFromCelsiusInt")
fun ThermometryUnitType.fromCelsiusInt(value: Int): Int = fromCelsiusInt(this, value)

/** A value in this display unit back into Celsius. */
fun ThermometryUnitType.toCelsius(value: Float): Float = when (this) {
    ThermometryUnitType.IxsavelUnitTypeFahrenheit -> fahrenheitToCelsius(value)
    ThermometryUnitType.IxsavelUnitTypeKelvin -> kelvinToCelsius(value)
    else -> value
}
