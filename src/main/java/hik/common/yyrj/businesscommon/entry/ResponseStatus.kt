/*
 * Holds a status reply's codes and messages; every field defaults to zero or an empty string.
 */
package hik.common.yyrj.businesscommon.entry

import androidx.annotation.Keep

@Keep
data class ResponseStatus(var statusCode: Int = 0,
                          var statusString: String = "",
                          var subStatusCode: String = "",
                          var errorCode: Int = 0,
                          var errorMsg: String = "")
