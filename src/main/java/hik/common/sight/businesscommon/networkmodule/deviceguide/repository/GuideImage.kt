/*
 * Mutable image entry with integer ids, a URL and a sort value, all defaulted.
 */
package hik.common.sight.businesscommon.networkmodule.deviceguide.repository

import androidx.annotation.Keep

@Keep
data class GuideImage(
    var id: Int = 0,
    var deviceGuidanceId: Int = 0,
    var imageUrl: String = "", //string
    var sort: Int = 0
)
