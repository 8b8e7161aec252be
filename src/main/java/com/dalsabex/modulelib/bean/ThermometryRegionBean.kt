package com.dalsabex.modulelib.bean

import android.graphics.Point
import android.util.Size

/**
 * One measurement region of a USB module: its top-left corner, its size and whether it is on.
 */
data class ThermometryRegionBean(
    var region: Point = Point(),
    var regionSize: Size = Size(0, 0),
    var enable: Boolean = false
)
