/*
 * Immutable value holding a key point's visibility, temperature and optional position, with
 * hand-written equality, hashing and string output.
 */
package offline

import hik.common.yyrj.uicommon.widget.songoku.ThermalPointPosition

class KeyPointInfo2(
    val isShow: Boolean = false,
    val temperature: Float = 0f,
    val point: ThermalPointPosition? = null
) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyPointInfo2) return false

        if (isShow != other.isShow) return false
        // Float.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the Float.hashCode used below.
        if (temperature.compareTo(other.temperature) != 0) return false
        if (point != other.point) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (isShow) 1 else 0
        result = 31 * result + temperature.hashCode()
        result = 31 * result + (point?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KeyPointInfo(isShow=$isShow, temperature=$temperature, point=$point)"
    }
}
