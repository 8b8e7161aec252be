/*
 * Mutable thermometry preset record in which every field has a default.
 */
package com.dalsabex.f1module.bean

import android.graphics.PointF

/**
 * Each instance gets its own new empty thermalRange list by default.
 */
data class ThermometryPresetInfoBean(
    var presetName: String = "",
    var presetIndex: Int = -1,
    var isEnable: Boolean = false,
    var presetType: Int = 0,
    var presetInfoActionType: Int = 1,
    var thermalPoint: PointF? = null,
    var thermalRange: MutableList<PointF> = arrayListOf()
)
