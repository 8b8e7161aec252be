/*
 * Carries the single cash URL field returned for an order repayment.
 */
package hik.common.sight.businesscommon.networkmodule.orders.data

import androidx.annotation.Keep

@Keep
data class OrderRepayResultData(var cashUrl: String)
