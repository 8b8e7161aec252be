/*
 * Holds a status reply bound by Jackson, whose XML annotation reads requestURL from the element of
 * that name. Unknown elements are skipped, and absent ones leave null or 0.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

/**
 * Keep stops code shrinking from renaming or removing the members Jackson finds by reflection.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class ResponseResult(
	@field : JacksonXmlProperty(localName = "requestURL") val requestURL: String? = null,
	val statusCode: Int = 0,
	val statusString: String? = null,
	val subStatusCode: String? = null,
	val description: String? = null,
	val MErrCode: String? = null,
	val MErrDevSelfEx: String? = null,
)
