package com.dalsabex.viewercommon.data.bean

/**
 * What the OSD background behind the temperature texts needs: whether temperatures are shown,
 * which global readings are on, how many region rows there are and the widest text (in
 * characters) of the global readings and of the region readings.
 */
data class OsdBgCallbackBean(
    val enableOsdBg: Boolean,
    val enableCenterTem: Boolean,
    val enableHighTem: Boolean,
    val enableLowTem: Boolean,
    val osdBgRectNum: Int,
    val longestSize: Float,
    val kLongestSize: Float
)
