/*
 * Links a master email to a mutable list of invited emails, empty by default.
 */
package hik.common.sight.businesscommon.networkmodule.sharegroup

import androidx.annotation.Keep

@Keep
data class InviteRecord(val masterEmail: String = "", var inviteEmails: MutableList<String> = mutableListOf())
