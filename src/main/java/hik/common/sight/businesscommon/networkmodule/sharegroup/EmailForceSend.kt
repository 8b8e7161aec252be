package hik.common.sight.businesscommon.networkmodule.sharegroup

import androidx.annotation.Keep

/**
 * 是否发送邮件
 * @param forceSend Boolean 是否强制发送
 */
@Keep
data class EmailForceSend(var email: String = "", var forceSend:Boolean = false)
