/*
 * Holds one guidance text entry, linked by deviceGuidanceId and tagged with its language.
 */
package hik.common.sight.businesscommon.networkmodule.deviceguide.repository

import androidx.annotation.Keep

@Keep
data class GuideText(
    var id: Int = 0,
    var deviceGuidanceId: Int = 0,
    var guidanceText: String = "",
    var language: String = ""
)
