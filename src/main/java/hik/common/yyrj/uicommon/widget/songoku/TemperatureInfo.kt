/*
 * Immutable value holding maximum, minimum and average temperatures, compared and hashed field by
 * field.
 */
package hik.common.yyrj.uicommon.widget.songoku

class TemperatureInfo(
    val maxTemperature: Float,
    val minTemperature: Float,
    val avgTemperature: Float
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TemperatureInfo) return false

        // compareTo treats two NaN readings as equal and separates 0.0f from -0.0f, keeping equals
        // consistent with hashCode.
        if (maxTemperature.compareTo(other.maxTemperature) != 0) return false
        if (minTemperature.compareTo(other.minTemperature) != 0) return false
        if (avgTemperature.compareTo(other.avgTemperature) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the 31 multiplier in the same order that equals checks them.
        var result = maxTemperature.hashCode()
        result = 31 * result + minTemperature.hashCode()
        result = 31 * result + avgTemperature.hashCode()
        return result
    }

    override fun toString(): String {
        return "TemperatureInfo(maxTemperature=$maxTemperature, minTemperature=$minTemperature, avgTemperature=$avgTemperature)"
    }
}
