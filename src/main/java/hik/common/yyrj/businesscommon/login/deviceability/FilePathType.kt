/*
 * Pairs a string option list with a default string; neither field has a default value.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class FilePathType(
        val opt: List<String>,
        val def: String
)
