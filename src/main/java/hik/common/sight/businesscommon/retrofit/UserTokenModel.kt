/*
 * Immutable pair of access and refresh token strings, kept intact through code shrinking by @Keep.
 */
package hik.common.sight.businesscommon.retrofit

import androidx.annotation.Keep

@Keep
data class UserTokenModel(
    val accessToken:String="",
    val refreshToken:String=""
)
