/*
 * Holds an image output enable flag and an integer type, defaulting to off and zero.
 */
package com.dalsabex.modulelib.bean

data class ImageOutputCfgBean(
    var enable: Boolean = false,
    var type: Int = 0,
)
