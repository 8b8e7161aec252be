/*
 * Public entry points that forward to the internal comparison objects; the maxOf overloads return
 * the first of equal arguments, so ties keep the earlier value.
 */
package app.comparison

import java.util.Comparator

fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
    return ComparisonsImpl.compareNullable(a, b)
}

fun <T> compareValuesBy(o1: T, o2: T, vararg selectors: (T) -> Comparable<*>?): Int {
    return ComparisonsImpl.compareBySelectors(o1, o2, *selectors)
}

fun <T : Comparable<T>> naturalOrder(): Comparator<T> {
    return ComparisonsImpl.naturalOrderComparator()
}

fun <T : Comparable<T>> maxOf(a: T, b: T): T {
    return MaxComparisons.maxOfPair(a, b)
}

fun <T : Comparable<T>> maxOf(a: T, b: T, c: T): T {
    return MaxComparisons.maxOfTriple(a, b, c)
}
