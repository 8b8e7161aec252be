/*
 * Mutable top node of a guidance tree whose children nest recursively; only the type code and
 * image URL may be null.
 */
package hik.common.sight.businesscommon.networkmodule.deviceguide.repository

import androidx.annotation.Keep

@Keep
data class Guidance(
    var id: Long = 0,
    var name: String = "", //string
    var typeCode: String? = "", //string
    var lowestAppVersion: String = "", //string
    var imageS3Url: String? = "", //string
    var display: String = "", //string
    var hierarchy: String = "", //string
    var children: List<GuidanceChildren> = listOf()
)
