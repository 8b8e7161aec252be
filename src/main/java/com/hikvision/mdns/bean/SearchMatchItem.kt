/*
 * Wraps one optional log descriptor, bound by its property name, with unknown keys ignored.
 */
package com.hikvision.mdns.bean

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class SearchMatchItem(
    val logDescriptor: LogDescriptor? = null
)
