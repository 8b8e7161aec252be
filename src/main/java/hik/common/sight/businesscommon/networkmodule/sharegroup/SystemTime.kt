/*
 * Wraps one Long time value that defaults to zero when not supplied.
 */
package hik.common.sight.businesscommon.networkmodule.sharegroup

import androidx.annotation.Keep

@Keep
data class SystemTime(
    val currentTime: Long = 0L
)
