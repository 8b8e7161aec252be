/*
 * Immutable status reply model; Jackson ignores unknown properties, and every field defaults to an
 * empty string when left out.
 */
package com.hikvision.mdns.bean

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class GeneralResponse(
    val requestURL: String = "",
    val statusCode: String = "",
    val statusString: String = "",
    val subStatusCode: String = ""
)
