/*
 * Builds an integer Point by passing each coordinate of a ThermalPointPosition through
 * ContrastUtil.convert.
 */
package hik.common.yyrj.uicommon.widget.songoku

import android.graphics.Point
import numeric.ContrastUtil

fun ThermalPointPosition.toPoint(): Point {
    return Point(
        ContrastUtil.convert(x),
        ContrastUtil.convert(y)
    )
}
