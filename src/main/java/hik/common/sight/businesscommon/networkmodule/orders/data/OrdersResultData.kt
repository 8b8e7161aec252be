/*
 * Holds one page of order results with its paging counters.
 */
package hik.common.sight.businesscommon.networkmodule.orders.data

import androidx.annotation.Keep

@Keep
data class OrdersResultData(
    val pageNum: Int,
    val pageSize: Int,
    val totalPages: Int,
    val total: Int,
    val list: List<OrdersInfoData>? = null
)
