package collection

// Ring buffer of ints that doubles its capacity when it is full,
// so items can be added without checking the current size first.
internal class IntRingBuffer(
    capacity: Int = 8
) {
    @PublishedApi
    internal var elements: IntArray

    @PublishedApi
    internal var mask: Int
    @PublishedApi
    internal var head = 0
    @PublishedApi
    internal var tail = 0

    init {
        require(capacity >= 1) { "capacity must be >= 1" }
        // The cap keeps the rounded size within Int; e.g. capacity 5 gives highestOneBit(4) shl 1
        // = 8 and mask 7, while 8 stays 8.
        require(capacity <= 1 shl 30) { "capacity must be <= 2^30" }
        // Round the capacity up to a power of two so the mask can wrap indices.
        val arraySize =
            if (Integer.bitCount(capacity) != 1) Integer.highestOneBit(capacity - 1) shl 1
            else capacity
        mask = arraySize - 1
        elements = IntArray(arraySize)
    }

    fun clear() {
        // Moving tail to head empties the buffer; old values stay in the array until overwritten.
        tail = head
    }

    val isEmpty
        get() = head == tail

    fun add(int: Int) {
        elements[tail] = int
        tail = (tail + 1) and mask
        // head == tail means empty, so a buffer that just filled is grown at once and never stays
        // full.
        if (tail == head) grow()
    }

    fun removeFirst(): Int {
        val head = head
        // An empty buffer throws rather than returning stale data.
        if (head == tail) throw ArrayIndexOutOfBoundsException()
        val result = elements[head]
        this.head = (head + 1) and mask
        return result
    }

    private fun grow() {
        val elements = elements
        val size = elements.size
        val head = head
        val headSize = size - head
        val newArraySize = size shl 1
        // Doubling 2^30 overflows Int to a negative value.
        if (newArraySize < 0) throw RuntimeException("Max array capacity exceeded")
        val newElements = IntArray(newArraySize)
        // Copies head..end and then 0..head so elements land in order from index 0; e.g. size 8,
        // head 3: old 3..7 go to 0..4, old 0..2 to 5..7, tail 8.
        elements.copyInto(
            newElements,
            0,
            head,
            size,
        )
        elements.copyInto(
            newElements,
            headSize,
            0,
            head,
        )
        this.elements = newElements
        this.head = 0
        this.tail = size
        this.mask = newArraySize - 1
    }
}
