/*
 * Sorts ColorfulMoveBean items by ratio in ascending order. Equal ratios compare as 0, so a stable
 * sort keeps their order.
 */
package com.dalsabex.viewer.ui

import colorful.ColorfulMoveBean

class PreviewItemComparator: Comparator<ColorfulMoveBean> {
    override fun compare(o1: ColorfulMoveBean, o2: ColorfulMoveBean): Int {
        return compareValues(o1.ratio, o2.ratio)
    }
}
