/*
 * Immutable two-dimensional float point with value-based equality, usable as a map key or set
 * element.
 */
package thermal2

class ThermalPoint2(val x: Float, val y:Float) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThermalPoint2) return false
        // compareTo makes NaN equal to NaN and makes 0.0 differ from -0.0, in line with hashCode.
        if(x.compareTo(other.x)!=0) return false
        if(y.compareTo(other.y)!=0) return false
        return true
    }

    override fun hashCode(): Int {
        return x.hashCode()*31+y.hashCode()
    }

    override fun toString(): String {
      return  "ThermalPoint(x=$x, y=$y)"
    }
}
