/*
 * Adapts a java.util.Random that each subclass supplies to the RandomSource API. nextBits takes a
 * full 32-bit draw and narrows it with RandomUtils.takeUpperBits.
 */
package random

import java.util.Random

internal abstract class AbstractRandom : RandomSource() {
    internal abstract val javaRandom: Random

    override fun nextBits(bitCount: Int): Int =
        RandomUtils.takeUpperBits(javaRandom.nextInt(), bitCount)

    override fun nextInt(): Int =
        javaRandom.nextInt()

    override fun nextInt(until: Int): Int =
        javaRandom.nextInt(until)

    override fun nextLong(): Long =
        javaRandom.nextLong()
}
