/*
 * Wraps one email string, which is empty by default.
 */
package hik.common.sight.businesscommon.networkmodule.sight.model

import androidx.annotation.Keep

@Keep
data class WehuntModel(
    val wehuntEmail: String = ""
)
