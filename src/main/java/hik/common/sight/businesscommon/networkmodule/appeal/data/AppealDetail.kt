/*
 * Carries one appeal's details: device identity, state, reason, review comments, old and new
 * warranty end times and attached images. Every field has a default, so a partly filled instance
 * can still be built.
 */
package hik.common.sight.businesscommon.networkmodule.appeal.data

import androidx.annotation.Keep

@Keep
data class AppealDetail(
    val code: Int = 0,
    val message: String = "",
    val serialNumber: String? = null,
    val deviceName: String? = null,
    val appealState: String? = null,
    val appealReason: String? = null,
    val reviewComments: String? = null,
    val devicePicture: String? = "",
    val alias: String? = "",
    val oldWarrantyEndTime: String? = null,
    val warrantyEndTime: String? = "",
    val lastModifyTime: String? = "",
    val newWarrantyEndTime: String? = null,
    val appealImages: List<AppealImage>? = null
)
