/*
 * Pairs an ErrorType with an Int code and an optional extra payload.
 */
package com.hikvision.deviceupgrade.entry.inner

import androidx.annotation.Keep

@Keep
data class Error(
    val type: ErrorType,

    val errorCode: Int,

    val extra: Any? = null
)
