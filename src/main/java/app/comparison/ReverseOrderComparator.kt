/*
 * Swaps the arguments to compareTo for descending order; reversed() returns the natural-order
 * singleton.
 */
package app.comparison

import java.util.Comparator

internal object ReverseOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrderComparator
}
