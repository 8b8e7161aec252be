/*
 * Groups client credentials, an email and a notice type that has a fixed default.
 */
package hik.common.sight.businesscommon.networkmodule.sharegroup

import androidx.annotation.Keep

@Keep
data class ClientNotify(
    val clientId: String = "",
    val clientSecret: String = "",
    val email: String = "",
    val noticeType:String =  "SG_CAM_CAPTRUE"
)
