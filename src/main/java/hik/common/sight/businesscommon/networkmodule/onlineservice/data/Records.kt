/*
 * Holds one chat record as five strings: id, sender, type, time and content.
 */
package hik.common.sight.businesscommon.networkmodule.onlineservice.data

import androidx.annotation.Keep

/**
 * Unless set, sender is "1" and msgType is "text"; the other fields start empty.
 */
@Keep
data class Records(var chatId: String = "",
                   var sender: String = "1",
                   var msgType: String = "text",
                   var msgTime: String = "",
                   var msgContent: String = "")
