package hik.common.sight.businesscommon.networkmodule.banner.repository

import androidx.annotation.Keep

/**
 * Banner
 * @param id: id
 * @param pictureUrl: picture url
 * @param jumpAddress: jump address
 * @param bannerType: banner type
 */
@Keep
data class Banner(
    var id: Long = 0L,
    var pictureUrl: String = "",
    var jumpAddress: String = "",
    var bannerType: String = ""
)
