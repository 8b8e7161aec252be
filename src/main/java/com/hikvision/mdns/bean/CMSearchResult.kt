/*
 * Holds a search response's ID, status fields, match count and matched items.
 */
package com.hikvision.mdns.bean

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

/**
 * Absent elements keep the defaults, such as -1 for numOfMatches; matched items are read from
 * searchMatchItem elements nested in matchList.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class CMSearchResult(
    val searchID: String? = "",
    val responseStatus: Boolean? = false,
    val responseStatusStrg: String? = "",
    val numOfMatches: Int? = -1,
    @field:JacksonXmlElementWrapper(localName = "matchList",useWrapping = true)
    @field:JacksonXmlProperty(localName = "searchMatchItem")
    val searchMatchItem: List<SearchMatchItem>? = null
)
