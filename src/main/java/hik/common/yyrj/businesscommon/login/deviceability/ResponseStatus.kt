/*
 * Holds a status reply bound by Jackson, skipping unknown fields, with requestURL read from the
 * XML element of that name.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class ResponseStatus(
	@field : JacksonXmlProperty(localName = "requestURL") val requestURL: String? = null,
	val statusCode: Int = 0,
	val statusString: String? = null,
	val subStatusCode: String? = null,
	val errorCode: Int = 0,
	val matchResults: String = "",
	@field:JsonProperty("errorMsg")
	val errorMsg: String? = null,
)
