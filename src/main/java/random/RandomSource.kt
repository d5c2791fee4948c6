/*
 * Base for random generators. Subclasses supply nextInt, nextLong and nextBits, and
 * nextLongInRange builds a uniform long in [from, until) from them. The companion Default forwards
 * every call to a platform generator from PlatformSupport, so RandomSource itself can be used as a
 * generator.
 */
package random

import java.io.Serializable
import platform.PlatformSupport

abstract class RandomSource{
    open fun nextLongInRange(from: Long, until: Long): Long {
        RandomUtils.checkRangeBounds(from, until)

        // A span wider than Long.MAX_VALUE wraps n to a negative value, which sends the call to
        // the final else branch.
        val n = until - from

        if (n > 0) {
            // true when n is a power of two
            val bits = n and (-n) == n

            if (bits) {
                val nLower = n.toInt()
                val nUpper = (n ushr 32).toInt()

                return when {
                    // A power of two within the low 32 bits, e.g. n = 8, draws fastLog2(8) bits
                    // and masks the result to a non-negative long.
                    nLower != 0 -> {
                        val rnd = nextBits(RandomUtils.fastLog2(nLower)).toLong() and (0xffffffff)
                        from + rnd
                    }
                    // The low word is zero and n exceeds 2^32: e.g. n = 2^40 gives nUpper = 256,
                    // so the upper bits come from nextBits and all 32 lower bits from nextInt.
                    nUpper != 1 -> {
                        val rnd = (nextBits(RandomUtils.fastLog2(nUpper)).toLong() shl 32) + (nextInt().toLong() and (0xffffffff))
                        from + rnd
                    }
                    else ->
                        from + (nextInt().toLong() and (0xffffffff))
                }
            } else {
                var v: Long
                var rem: Long
                do {
                    // The shift makes v non-negative; the loop condition overflows only for v in
                    // the final incomplete block of n values, and rejecting those keeps every
                    // remainder equally likely.
                    v = nextLong().ushr(1)
                    rem = v % n
                } while (v - rem + (n - 1) < 0)
                return from + rem
            }
        }
        else {
            // range wider than Long: draw until the value falls inside it
            var v: Long
            do {
                v = nextLong()
            } while (!(v in from..<until))
            return v
        }
    }

    abstract fun nextInt(): Int
    abstract fun nextInt(until: Int): Int
    abstract fun nextLong(): Long
    abstract fun nextBits(bitCount: Int): Int

    companion object Default : RandomSource(), Serializable {
        private val defaultRandom: RandomSource = PlatformSupport.implementation.defaultPlatformRandom()

        override fun nextBits(bitCount: Int): Int = defaultRandom.nextBits(bitCount)

        override fun nextInt(): Int = defaultRandom.nextInt()

        override fun nextInt(until: Int): Int = defaultRandom.nextInt(until)

        override fun nextLong(): Long = defaultRandom.nextLong()

        override fun nextLongInRange(from: Long, until: Long): Long = defaultRandom.nextLongInRange(from, until)
    }
}
