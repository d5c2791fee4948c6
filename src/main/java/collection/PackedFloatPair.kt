package collection

/**
 * Two floats packed into one [Long]: the first in the high 32 bits, the second in the low 32 bits.
 */
@kotlin.jvm.JvmInline
internal value class PackedFloatPair(val packed: Long) {
    /**
     * Masking the low word stops sign extension of a negative bit pattern from overwriting the
     * high 32 bits.
     */
    constructor(first: Float, second: Float) : this(
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
    )

    override fun toString(): String =
        "(${Float.fromBits((packed shr 32).toInt())}, ${Float.fromBits((packed and 0xFFFFFFFFL).toInt())})"
}
