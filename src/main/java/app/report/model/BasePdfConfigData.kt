/*
 * Holds an optional logo bitmap plus company contact and report title strings, each defaulting to
 * "--".
 */
package app.report.model

import android.graphics.Bitmap

data class BasePdfConfigData(
    val logo: Bitmap?,
    val companyName: String = "--",
    val companyAddr: String = "--",
    val companyWebAddr: String = "--",
    val mobile: String = "--",
    val email: String = "--",
    val reportTitle: String = "--",
)
