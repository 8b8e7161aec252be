/*
 * Wraps an email check status string, with companion constants naming three registration status
 * codes.
 */
package hik.common.sight.businesscommon.networkmodule.sharegroup

import androidx.annotation.Keep

@Keep
data class CheckEmailMessage(
    val status: String = "",
) {

    companion object {
        const val STATUS_NOT_REGISTER = "0"
        const val STATUS_WY_REGISTER = "1"
        const val STATUS_SY_REGISTER = "2"
    }
}
