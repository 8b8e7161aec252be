/*
 * Reply model holding a userName and password; unknown properties are ignored, and missing ones
 * default to empty.
 */
package com.hikvision.mdns.bean

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class PhysicalAuthorizationResponse(
    val userName: String = "",
    val password: String = ""
)
