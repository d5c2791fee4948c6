/*
 * Wraps a LinkedListNode as a removed marker printed as Removed[node].
 */
package coroutines

internal class RemovedRef (
    @JvmField val ref: LinkedListNode
) {
    override fun toString(): String = "Removed[$ref]"
}
