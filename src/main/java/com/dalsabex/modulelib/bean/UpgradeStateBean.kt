/*
 * Upgrade status holder; code and state default to -1, progress to 0.
 */
package com.dalsabex.modulelib.bean

data class UpgradeStateBean(
        var code: Int = -1,
        var state: Int = -1,
        var progress: Int = 0
)
