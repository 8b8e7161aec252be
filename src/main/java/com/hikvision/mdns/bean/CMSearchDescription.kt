/*
 * Carries a search's two IDs, its searchResultPostion and its maxResults.
 */
package com.hikvision.mdns.bean

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * No property has a default, so each must be supplied when the object is built.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class CMSearchDescription(
    val searchID: String,
    val metaId: String,
    val searchResultPostion: Int,
    val maxResults: Int
)
