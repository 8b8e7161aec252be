/*
 * Adds an auto-shut flag to the base enhancement settings; each instance's default builds its own
 * nested bean.
 */
package com.dalsabex.modulelib.bean

data class ImageEnhancementExBean(
    var imageEnhancement: ImageEnhancementBean = ImageEnhancementBean(),
    var autoShutEnabled: Boolean = false
)
