/*
 * Holds capability flags read through Jackson, pairing a zero-channel flag with a nested security
 * log capability object.
 */
package com.hikvision.mdns.bean

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class RacmCap(
    @JsonProperty("isSupportZeroChan")
    val isSupportZeroChan: Boolean = false,
    @JsonProperty("SecurityLog")
    val SecurityLog: SecurityLog
)
