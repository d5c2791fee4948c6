/*
 * Array of atomic slots that grows when written past its end; reads past the end return null.
 * Growth copies every slot into a larger array and publishes it through the volatile field; for
 * example, size 4 and set(9) give size 10.
 */
package coroutines

import java.util.concurrent.atomic.AtomicReferenceArray

internal class ResizableAtomicArray <T: Any>(capacity: Int) {
    @Volatile
    private var array: AtomicReferenceArray<T> = AtomicReferenceArray(capacity)

    fun size(): Int = array.length()

    fun get(index: Int): T? {
        val array = this.array
        return if (index < array.length()) array.get(index) else null
    }

    fun set(index: Int, value: T) {
        val curArray = this.array
        val n = curArray.length()
        if (index < n) {
            curArray.set(index, value)
            return
        }
        val newArray = AtomicReferenceArray<T>(maxOf(index + 1, 2 * n))
        for (i in 0 until n) newArray.set(i, curArray.get(i))
        newArray.set(index, value)
        array = newArray
    }

}
