package collection

import helpers.binarySearch
import java.util.ConcurrentModificationException

/**
 * Allocate arrays of size [size].
 */
internal fun <E> ArraySetStorage<E>.allocateArrays(size: Int) {
    hashes = IntArray(size)
    array = arrayOfNulls<Any?>(size)
}

internal fun <E> ArraySetStorage<E>.binarySearchHashes(hash: Int): Int {
    // Searches the first size entries of hashes, which must be sorted ascending; errors other than
    // out-of-bounds are rethrown unchanged.
    return runCatching { binarySearch(hashes, size, hash) }
        .getOrElse { e ->
            if (e is IndexOutOfBoundsException) {
                // If the array is changed while we are searching it
                // it will be caught and we have to throw ConcurrentModificationException.
                throw ConcurrentModificationException()
            }
            throw e
        }
}

/**
 * Returns the key's index, or the bitwise inverse of its insertion point; e.g. a chain ending at 5
 * returns -6, and inv() recovers 5.
 */
internal fun <E> ArraySetStorage<E>.indexOfKey(key: Any?, hash: Int): Int {
    val n = size

    // Important fast case: if nothing is in here, nothing to look for.
    if (n == 0) {
        return -1
    }

    var index = binarySearchHashes(hash)

    // If the hash code wasn't found, then we have no entry for this key.
    if (index < 0) {
        return index;
    }

    // If the key at the returned index matches, that's what we want.
    if (key == array[index]) {
        return index;
    }

    // Search for a matching key after the index.
    var end: Int = index + 1
    while (end < n && hashes[end] == hash) {
        if (key == array[end]) return end
        end++
    }

    // Search for a matching key before the index.
    var i: Int = index - 1
    while (i >= 0 && hashes[i] == hash) {
        if (key == array[i]) return i
        i--
    }

    // Key not found -- return negative value indicating where a
    // new entry for this key should go.  We use the end of the
    // hash chain to reduce the number of array entries that will
    // need to be copied when inserting.
    return end.inv();
}

internal fun <E> ArraySetStorage<E>.indexOfNull(): Int {
    // Null is stored under hash 0.
    return indexOfKey(null, 0)
}
