/*
 * Carries a request's URL and its status fields, all read as strings.
 */
package com.hikvision.deviceupgrade.entry.packageinfo

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Each field defaults to an empty string when missing; unknown properties are ignored.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class GeneralResponse(
    val requestURL: String = "",
    val statusCode: String = "",
    val statusString: String = "",
    val subStatusCode: String = ""
)
