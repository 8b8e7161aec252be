/*
 * Holds byte-coded leakage and gas types, float distance and temperature, and integer humidity,
 * pressure and amount.
 */
package com.dalsabex.aiclib

@NoArgsAnnotation
data class AicLeakageParam(
    val leakageType: Byte,
    val gasType: Byte,
    val distance: Float,
    val envTemp: Float,
    val relativeHumidity: Int,
    val pipePressure: Int,
    val leakAmount: Int,
)
