package math.fixed

/**
 * Extension forms of FixedPoint's conversions, as the analysis code calls them
 * (value.fixed13ToFloat(), temperature.floatToFixed13()).
 */
fun Int.fixed13ToFloat(): Float = FixedPoint.fixed13ToFloat(this)

fun Int.fixed6ToFloat(): Float = FixedPoint.fixed6ToFloat(this)

fun Float.floatToFixed13(): Int = FixedPoint.floatToFixed13(this)
