/*
 * Reverses a shift over a fixed character table. The table position of each character is moved
 * back by the position of the leading character, and the result is read from the table.
 */
package com.obrinex.ads.adscross.api

import java.util.Random

class Bytecode {

    private val random: Random = Random()
    private val key = charArrayOf(
        'A', 'b', '0',
        'B', 'e', '1',
        'C', 'h', '2',
        'D', 'k', '3',
        'E', 'n', '4',
        'F', 'q', '5',
        'G', 't', '6',
        'H', 'w', '7',
        'I', 'z', '8',
        'J', 'i', '9',
        'K', 'r', '-',
        'L', 'c', '.',
        'M', 'a', '@',
        'N', 'l', 'd', 'O', 'j', 'm',
        'P', 's', 'v', 'Q', 'f', 'o',
        'R', 'u', '_', 'S', 'p', 'y',
        'T', 'g', 'x', 'X', 'Z', 'W',
        'U', 'Y', 'V', ':', ' ', '!',
        ',', '+', ')', '~', '`', '?',
        '>', '<', ';', '\\', '/', '(',
        '*', '&', '^', '%', '$', '#',
        '=', '[', ']', '\'', '\u221F'
    )

    // The first character gives the shift; every following character is shifted back by it.
    fun decode(encode: String): String {
        val stringBuilder = StringBuilder()
        // Input of length 0 or 1 yields an empty string.
        if (encode.length > 1) {
            val firstIndex = indexOf(encode[0])
            for (i in 1..<encode.length) {
                val moved = indexOf(encode[i]) - firstIndex
                // A negative offset wraps by size minus one. For example, a shift of 5 applied to
                // position 2 gives -3, which maps to key.size - 4.
                stringBuilder.append(key[if (moved < 0) moved + (key.size - 1) else moved])
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Linear scan for the first match; a missing character gives -1, which enters the offset
     * arithmetic unchanged.
     */
    private fun indexOf(c: Char): Int {
        for (i in key.indices)
            if (key[i] == c) return i
        return -1
    }
}
