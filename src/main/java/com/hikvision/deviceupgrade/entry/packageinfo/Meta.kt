/*
 * Holds a code, message and free-form extra info.
 */
package com.hikvision.deviceupgrade.entry.packageinfo

import androidx.annotation.Keep

/**
 * All three fields lack defaults, and moreInfo accepts any type.
 */
@Keep
data class Meta(
    var code: Int,
    var message: String,
    var moreInfo: Any
)
