/*
 * Carries one flag under the key isSupportSecurityLog, nested inside RacmCap; when constructed
 * without it, the flag is false.
 */
package com.hikvision.mdns.bean

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class SecurityLog(
    @JsonProperty("isSupportSecurityLog")
    val isSupportSecurityLog: Boolean = false
)
