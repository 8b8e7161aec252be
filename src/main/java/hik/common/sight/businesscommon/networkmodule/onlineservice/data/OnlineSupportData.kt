/*
 * Message envelope carrying ids, a timestamp, a signature and an optional Records list, with
 * action preset to a fixed string.
 */
package hik.common.sight.businesscommon.networkmodule.onlineservice.data

import androidx.annotation.Keep

@Keep
data class OnlineSupportData(var action: String = "receRobotChatRecord",
                             var _msgId: String = "",
                             var sessionId: String = "",
                             var channelKey: String = "",
                             var timestamp: String = "",
                             var sign: String = "",
                             var records: MutableList<Records>? = null)
