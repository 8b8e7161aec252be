/*
 * Holds a string default and an integer min–max range, mapped from JSON by Jackson.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class FilePath(
    val def :String = "undefined",
    val min:  Int = 0,
    val max: Int = 0
)
