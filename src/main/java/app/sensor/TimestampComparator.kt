/*
 * Orders pairs by their Long first element only; the second element never affects order.
 */
package app.sensor

class TimestampComparator<T> : Comparator<Pair<Long, T>> {
    override fun compare(a: Pair<Long, T>, b: Pair<Long, T>): Int {
        return compareValues(a.first, b.first)
    }
}
