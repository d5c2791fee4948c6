/*
 * Walks an array from first to last and turns an out-of-range read into NoSuchElementException.
 */
package kotlin.jvm.internal

/**
 * Iterator over the elements of [array].
 */
internal class ArrayIterator<T>(val array: Array<T>) : Iterator<T> {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun next(): T {
        return try {
            array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the post-increment so index stays at array.size after a failed next.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
