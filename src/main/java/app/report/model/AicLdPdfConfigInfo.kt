/*
 * Holds a cycle, a currency and a unit price that defaults to "1.00".
 */
package app.report.model

data class AicLdPdfConfigInfo(
    val cycle: Int = 0,
    val currency: String,
    val unitPrice: String = "1.00"
)
