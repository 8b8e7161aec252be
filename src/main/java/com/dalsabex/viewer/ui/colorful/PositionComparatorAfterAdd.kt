/*
 * Re-sorts the list after a point is added, by ascending ratio, with a null bean ordered first by
 * compareValues.
 */
package com.dalsabex.viewer.ui.colorful

import kotlin.comparisons.compareValues
import colorful.ColorfulMoveBean
import java.util.Comparator

class PositionComparatorAfterAdd : Comparator<ColorfulMoveBean> {
    override fun compare(p0: ColorfulMoveBean?, p1: ColorfulMoveBean?): Int {
        return compareValues(p0?.ratio, p1?.ratio)
    }
}
