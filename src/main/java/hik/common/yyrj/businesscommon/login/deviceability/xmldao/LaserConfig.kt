package hik.common.yyrj.businesscommon.login.deviceability.xmldao

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The LaserConfig element of a channel's capabilities. No field of it is read yet, so all of its child
 * elements are ignored; a non-null value only tells that the device reported the element.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
class LaserConfig
