/*
 * Mutable guidance tree node, linked upward by parentId, that nests further nodes of its own type.
 */
package hik.common.sight.businesscommon.networkmodule.deviceguide.repository

import androidx.annotation.Keep

@Keep
data class GuidanceChildren(
    var id: Long = 0,
    var typeCode: String? = "", //string
    var name: String = "", //string
    var lowestAppVersion: String = "", //string
    var imageS3Url: String? = "", //string
    var display: String = "", //string
    var hierarchy: String = "", //string
    var parentId: Long = 0,
    var children: List<GuidanceChildren>//array
)
