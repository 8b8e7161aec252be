/*
 * Carries one boolean that Jackson reads from the Activated property.
 */
package com.hikvision.mdns.bean

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra properties are skipped, and an absent Activated leaves false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class ActivateStatus(
    @JsonProperty("Activated")
    val activated: Boolean = false
)
