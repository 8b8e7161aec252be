/*
 * Holds two nullable email strings, email and syEmail, both empty by default.
 */
package hik.common.sight.businesscommon.networkmodule.sharegroup

import androidx.annotation.Keep

@Keep
data class EmailMessage(val email: String? = "", val syEmail: String? = "")
