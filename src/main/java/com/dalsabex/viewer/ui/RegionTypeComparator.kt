/*
 * Sorts thermometry regions by type in descending order. The arguments to compareValues are
 * swapped to reverse the order, so types 1, 3, 2 come out as 3, 2, 1.
 */
package com.dalsabex.viewer.ui

import com.dalsabex.modulelib.bean.ThermometryRegionExpertBean

internal class RegionTypeComparator : Comparator<ThermometryRegionExpertBean> {
    override fun compare(o1: ThermometryRegionExpertBean, o2: ThermometryRegionExpertBean): Int {
        return compareValues(o2.type, o1.type)
    }
}
