/*
 * Describes one order in detail. Pay method, pay date and refund date are nullable and default to
 * null, while every other field must be supplied at construction.
 */
package hik.common.sight.businesscommon.networkmodule.orders.data

import androidx.annotation.Keep

@Keep
data class OrdersDetailData(
    val productName: String,
    val id: Long,
    val price: OrdersPriceData,
    val payCurrency: String,
    val createTime: Long,
    val payDate: Long? = null,
    val refundDate: Long? = null,
    val payMethod: String? = null,
    val addressInfo: String,
    val orderId: String,
    val tradeOrder: String,
    val imei: String,
    val orderStatus: String,
    val invoiceStatus: String
)
