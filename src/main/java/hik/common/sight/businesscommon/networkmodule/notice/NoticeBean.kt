/*
 * Holds one notice with a title, content, id, Long start and end times and two flags, where every
 * field defaults to zero, an empty string or false.
 */
package hik.common.sight.businesscommon.networkmodule.notice

import androidx.annotation.Keep

@Keep
data class NoticeBean(
    var title: String = "",
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var isShow: Boolean = false,
    var isAvailable: Boolean = false,
    var content: String = "",
    var id: Long = 0L
)
