/*
 * Mutable x and y coordinate, compared and hashed by value.
 */
package hik.common.yyrj.uicommon.widget.songoku

class ThermalPointPosition(
    var x: Float,
    var y: Float,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThermalPointPosition) return false

        // compareTo makes NaN equal NaN, and since x and y are var, moving a position that is
        // already used as a hash key changes its hash.
        if (x.compareTo(other.x) != 0) return false
        if (y.compareTo(other.y) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        return result
    }

    override fun toString(): String {
        return "ThermalPointPosition(x=$x, y=$y)"
    }
}
