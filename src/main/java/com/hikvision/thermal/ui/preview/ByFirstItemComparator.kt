package com.hikvision.thermal.ui.preview

import thermal2.IxsavelPresetInfo2

/**
 * Sorts presets by x of their first thermalRange point; non-presets throw.
 */
class ByFirstItemComparator : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = compareValues(
        (a as IxsavelPresetInfo2).thermalRange[0].x,
        (b as IxsavelPresetInfo2).thermalRange[0].x
    )
}
