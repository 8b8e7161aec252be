/*
 * Wraps one signed business-data string, empty until assigned.
 */
package hik.common.sight.businesscommon.networkmodule.onlineservice.data

import androidx.annotation.Keep

@Keep
data class OnlineResultLan(var signedBizData: String = "")
