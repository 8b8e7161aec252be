/*
 * Picks the larger argument and returns the earliest one on ties; the triple form nests the pair
 * form.
 */
package app.comparison

internal object MaxComparisons {
    fun <T : Comparable<T>> maxOfPair(a: T, b: T): T {
        return if (a >= b) a else b
    }

    fun <T : Comparable<T>> maxOfTriple(a: T, b: T, c: T): T {
        return maxOf(a, maxOf(b, c))
    }
}
