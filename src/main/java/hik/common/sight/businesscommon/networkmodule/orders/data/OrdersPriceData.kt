/*
 * Groups an order's four amounts (pre-tax, discount, tax-inclusive and paid), all kept as strings.
 */
package hik.common.sight.businesscommon.networkmodule.orders.data

import androidx.annotation.Keep

@Keep
data class OrdersPriceData(
    /**
     * 不含税商品金额
     */
    val exTaxAmount: String,

    /**
     * 折扣金额
     */
    val discountAmount: String,

    /**
     * 含税金额
     */
    val taxAmount: String,

    /**
     * 支付金额
     */
    val payAmount: String
)
