/*
 * Compares values in ascending order with nulls first, either directly or through selector
 * functions tried in turn, and also hands out the shared natural-order comparator.
 */
package app.comparison

import java.util.Comparator

internal object ComparisonsImpl {
    fun <T> compareBySelectors(
        o1: T,
        o2: T,
        vararg selectors: (T) -> Comparable<*>?
    ): Int {
        // Calling with no selectors throws IllegalArgumentException.
        require(selectors.isNotEmpty()) { "Failed requirement." }
        return compareUntilDifferent(o1, o2, selectors)
    }

    // Returns the first non-zero comparison of the selected values, or 0.
    private fun <T> compareUntilDifferent(
        o1: T,
        o2: T,
        selectors: Array<out (T) -> Comparable<*>?>
    ): Int {
        for (fn in selectors) {
            val result = compareValues(fn(o1), fn(o2))
            // Later selectors are not called once one pair differs.
            if (result != 0) return result
        }
        return 0
    }

    fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
        if (a === b) return 0
        // Nulls sort first; two nulls are caught by the identity check above and give 0.
        if (a == null) return -1
        if (b == null) return 1

        @Suppress("UNCHECKED_CAST")
        return (a as Comparable<Any>).compareTo(b)
    }

    fun <T : Comparable<T>> naturalOrderComparator(): Comparator<T> {
        return NaturalOrderComparator as Comparator<T>
    }
}
