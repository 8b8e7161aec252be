/*
 * Upgrade package description read through Gson. All fields have defaults, and firmwareCode and
 * packageUrl are var, so they can be changed after parsing.
 */
package hik.common.yyrj.businesscommon.upgradecheck.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PackageInfo(
    val desc: String = "",
    val devType: String = "",
    var firmwareCode: String = "",
    val gmtCreate: Long = 0,
    @SerializedName("gray")
    val grayValue: Boolean = false,
    @SerializedName("isGray")
    val isGray: Boolean = false,
    val language: String = "",
    val md5: String = "",
    val packageSize: Int = 0,
    var packageUrl: String = "",
    val platform: String = "",
    val title: String = "",
    val type: Int = 0,
    val version: String = ""
)
