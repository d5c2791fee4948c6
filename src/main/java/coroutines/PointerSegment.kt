package coroutines

import coroutines.core.IncompleteState
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext

public abstract class PointerSegment <S : PointerSegment<S>>(
    /**
     * Id of this segment.
     */
    @JvmField public val segmentId: Long,
    prev: S?,
    pointers: Int,
) : Segment<S>(prev), IncompleteState {
    /**
     * At the same time, this field stores two counters:
     * - the number of pointers to this segment (the bits above [P]),
     * - the number of cleaned slots (the lower [P] bits).
     *
     * The segment is considered as removed when there are no pointers to this segment,
     * all its slots are cleaned and it is not the tail.
     */
    @Volatile
    private var `cleanedAndPointers$volatile`: Int = pointers shl P

    /** All slots are cleaned, there are no pointers to this segment and it is not the tail. */
    override val isRemoved: Boolean get() = pointersUpdater.get(this) == getSegmentSize() && !isTail

    /**
     * Decrements the number of pointers.
     * Returns `true` if this segment became logically removed.
     */
    public fun releasePointer(): Boolean {
        // Subtracting 1 shl P drops one pointer and leaves the low cleaned-slot bits untouched.
        // With P = 16 and size 32, one pointer and 32 cleaned slots give 65568; this makes it 32,
        // which equals the size.
        val updCleanedAndPointers = pointersUpdater.addAndGet(this, -(1 shl P))
        return updCleanedAndPointers == getSegmentSize() && !isTail
    }

    /** Increments the number of cleaned slots and removes this segment once all of them are cleaned. */
    public fun incrementPointers() {
        // Adds 1 to the low bits only; equality with the size also means no pointers remain, so
        // remove() runs only then.
        if (pointersUpdater.incrementAndGet(this) == getSegmentSize()) remove()
    }

    /** Increments pointers to this segment.
     * @return `true` if this segment is not logically removed
     */
    public fun tryIncrementPointers(): Boolean {
        // Retries until the CAS succeeds, and refuses to add a pointer once the segment is
        // logically removed, so a removed segment never gets a new pointer.
        do {
            val cur = pointersUpdater.get(this)
            if (cur == getSegmentSize() && !isTail) return false
        } while (!pointersUpdater.compareAndSet(this, cur, cur + (1 shl P)))
        return true
    }

    public abstract fun getSegmentSize(): Int

    public abstract fun onSlotCancelled(index: Int, cause: Throwable, context: CoroutineContext)

    companion object {
        // The updater finds the field by name; renaming it makes newUpdater throw when the
        // companion initializes.
        @JvmField
        val pointersUpdater: AtomicIntegerFieldUpdater<PointerSegment<*>> =
            AtomicIntegerFieldUpdater.newUpdater(PointerSegment::class.java, "cleanedAndPointers\$volatile")

        // Low 16 bits hold the cleaned count; it must stay below 65536 or it spills into the
        // pointer bits.
        private const val P = Short.SIZE_BITS
    }
}
