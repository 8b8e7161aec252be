/*
 * User profile fields with no defaults, so every argument is required, and only countryCode is
 * non-null.
 */
package hik.common.sight.businesscommon.retrofit

import androidx.annotation.Keep

@Keep
data class UserBean(
    var uid: String?,
    var countryCode: String,
    var state: String?,
    var city: String?,
    var address: String?,
    var zipCode: String?,
    var email: String?
)
