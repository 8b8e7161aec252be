package mathutils

object MathUtils {
    /**
     * Columns for a grid of size items with at most max items a row: 6 and 4 give 4, 6 and 9 give 6.
     */
    @JvmStatic
    fun getSpanCount(max: Int, size: Int): Int = minOf(max, size)
}
