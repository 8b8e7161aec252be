/*
 * Mutable per-language guidance detail holding image and text lists; @Keep stops shrinkers from
 * renaming or removing it.
 */
package hik.common.sight.businesscommon.networkmodule.deviceguide.repository

import androidx.annotation.Keep

@Keep
data class DetailGuidance(
    var id: Long = 0,
    var language: String = "", //string
    var imageList: List<GuideImage> = listOf(), //array
    var guidanceText: List<GuideText> = listOf()//array
)
