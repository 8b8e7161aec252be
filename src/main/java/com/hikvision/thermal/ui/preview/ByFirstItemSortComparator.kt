/*
 * Compares two ThermometryPresetInfo2 values by thermalRange[0].x, ascending; any argument of
 * another type fails the cast.
 */
package com.hikvision.thermal.ui.preview

import thermal2.ThermometryPresetInfo2

class ByFirstItemSortComparator : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = compareValues(
        (a as ThermometryPresetInfo2).thermalRange[0].x,
        (b as ThermometryPresetInfo2).thermalRange[0].x
    )
}
