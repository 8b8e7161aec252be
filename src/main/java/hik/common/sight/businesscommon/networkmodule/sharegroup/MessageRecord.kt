/*
 * Holds an email, read and unread string lists, and an integer type code.
 */
package hik.common.sight.businesscommon.networkmodule.sharegroup

import androidx.annotation.Keep

@Keep
data class MessageRecord(
    val masterEmail: String = "",
    var readList: MutableList<String> = ArrayList(),
    var unReadLIst: MutableList<String> = ArrayList(),
    var type: Int = 0
)
