/*
 * Holds four corner points, given top-left, top-right, bottom-left, bottom-right, with no check on
 * their layout.
 */
package hik.common.yyrj.businesscommon.entry

class ThermalRange(private val leftTop: ThermalPoint, private val rightTop: ThermalPoint, private val leftBottom: ThermalPoint, private val rightBottom: ThermalPoint) {

    /**
     * Each getter returns the stored mutable point itself, so changing it changes this range.
     */
    fun getLeftBottom(): ThermalPoint {
        return leftBottom
    }

    fun getLeftTop(): ThermalPoint {
        return leftTop
    }

    fun getRightBottom(): ThermalPoint {
        return rightBottom
    }

    fun getRightTop(): ThermalPoint {
        return rightTop
    }
}
