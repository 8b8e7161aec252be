/*
 * Mutable image-enhancement settings with zero or false defaults, so a no-argument instance can be
 * built and then filled field by field.
 */
package com.dalsabex.modulelib.bean

data class ImageEnhancementBean (
    var paletteMode: Int = 0,
    var birdWatchingMode: Int = 0,
    var highLightMode: Int = 0,
    var wideTemperatureEnable: Boolean = false,
    var wideTemperatureUp: Int = 0,
    var wideTemperatureDown: Int = 0,
    var wideTemperatureWork: Int = 0,
    var ispAgcMode: Int = 0,
    var lseDetailEnabled: Boolean = false,
    var lseDetailLevel: Int = 0,
    var aiSuperResolution:Boolean = false
    )
