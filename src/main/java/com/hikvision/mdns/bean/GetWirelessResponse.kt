/*
 * Single-flag reply model; unknown properties are ignored, and the flag defaults to false.
 */
package com.hikvision.mdns.bean

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class GetWirelessResponse(
    val isSupportPasswordConfig: Boolean = false
)
