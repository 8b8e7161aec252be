/*
 * Holds an option list and a default value, read through Gson from JSON keys "@opt" and "@def".
 */
package hik.common.yyrj.businesscommon.login.deviceability

import com.google.gson.annotations.SerializedName

data class Type(
    @SerializedName("@opt")
    val opt: List<String>,
    @SerializedName("@def")
    val def: String
)
