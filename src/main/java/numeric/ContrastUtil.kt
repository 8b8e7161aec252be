package numeric

import kotlin.math.roundToInt

/** Turns a view coordinate kept as Float into whole pixels. */
object ContrastUtil {
    fun convert(value: Float): Int = value.roundToInt()
}
