/*
 * Holds one nullable status string, and @Keep keeps it through code shrinking.
 */
package hik.common.sight.businesscommon.retrofit

import androidx.annotation.Keep

@Keep
data class EmailStatus(var status: String? = null)
