/*
 * Holds one file's report row; price, leakage amount and loss each keep a numeric value and a
 * separate, mutable display text.
 */
package app.report.model

import java.math.BigDecimal

data class LdFileInfo(
    val fileTime: String,
    val fileName: String,
    val devModel: String,
    val devSerialNo: String,
    var price: Float,
    var priceText: String,
    var leakageAmount: Int,
    var leakageAmountText: String,
    var leakLoss: BigDecimal,
    var leakLossText: String,
    val distance: String,
    val energyLevel: String,
    var picByteArray: ByteArray,
    var mark: String,
)
