package thermal

/**
 * A range tip written with the Celsius defaults -20 and 550, given the bounds (in the unit shown)
 * in their place.
 */
fun String.formatRange(min: Int, max: Int): String =
    replace("-20", min.toString()).replace("550", max.toString())
