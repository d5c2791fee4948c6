/*
 * Mutable entry set whose contains and remove are final and forward to the subclass's
 * containsEntry and removeEntry.
 */
package app.util.collect

internal abstract class EntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {
    abstract fun removeEntry(entry: Map.Entry<*, *>?): Boolean

    abstract fun containsEntry(entry: Map.Entry<K, V>): Boolean

    final override fun contains(element: E): Boolean {
        return containsEntry(element)
    }

    final override fun remove(element: E): Boolean {
        return removeEntry(element)
    }
}
