/*
 * Base for map entry sets, where contains delegates to containsEntry, which subclasses implement
 * along with remove.
 */
package mapentries

internal abstract class MapEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {
    final override fun contains(element: E): Boolean =
        containsEntry(element)

    abstract override fun remove(element: E): Boolean

    abstract fun containsEntry(element: Map.Entry<K, V>): Boolean
}
