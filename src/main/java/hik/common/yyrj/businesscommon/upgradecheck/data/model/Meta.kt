/*
 * Status record with a code, message and free-form moreInfo; every field has a default.
 */
package hik.common.yyrj.businesscommon.upgradecheck.data.model

import androidx.annotation.Keep

@Keep
data class Meta(
    val code: Int = 0,
    val message: String = "",
    val moreInfo: Any = Any()
)
