/*
 * Orders comparables by their own compareTo; reversed() returns the shared reverse singleton, so
 * reversing twice gives this object back.
 */
package app.comparison

import java.util.Comparator

internal object NaturalOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any?>> = ReverseOrderComparator
}
