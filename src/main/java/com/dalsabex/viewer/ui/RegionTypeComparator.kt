/*
 * Sorts ixsavel regions by type in descending order. The arguments to compareValues are
 * swapped to reverse the order, so types 1, 3, 2 come out as 3, 2, 1.
 */
package com.dalsabex.viewer.ui

import com.dalsabex.modulelib.bean.IxsavelRegionExpertBean

internal class RegionTypeComparator : Comparator<IxsavelRegionExpertBean> {
    override fun compare(o1: IxsavelRegionExpertBean, o2: IxsavelRegionExpertBean): Int {
        return compareValues(o2.type, o1.type)
    }
}
