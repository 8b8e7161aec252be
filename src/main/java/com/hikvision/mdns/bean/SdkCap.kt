/*
 * Binds four boolean capability flags from a JSON object whose keys match the property names;
 * unknown keys are skipped, and a direct constructor call leaves each flag false.
 */
package com.hikvision.mdns.bean

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class SdkCap(
    @JsonProperty("isSupportHttpPlay")
    val isSupportHttpPlay: Boolean = false,
    @JsonProperty("isSupportSessionLogin")
    val isSupportSessionLogin: Boolean = false,
    @JsonProperty("isSupportPhysicalAuthorization")
    val isSupportPhysicalAuthorization: Boolean = false,
    @JsonProperty("isSupportOTAPHttpsUpgrade")
    val isSupportOTAPHttpsUpgrade: Boolean = false
)
