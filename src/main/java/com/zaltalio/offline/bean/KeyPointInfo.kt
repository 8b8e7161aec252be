/*
 * Carries one key temperature reading, its optional position, and whether it should be shown.
 */
package com.zaltalio.offline.bean

import hik.common.yyrj.uicommon.widget.songoku.ThermalPointPosition

data class KeyPointInfo(
    var isShow: Boolean = false,
    var temperature: Float = 0f,
    var point: ThermalPointPosition? = null
)
