/*
 * Supplies AbstractRandom with the Random from a ThreadLocalRandomHolder, fetched on every
 * javaRandom access.
 */
package random

import java.util.Random

internal class ThreadLocalRandomSource : AbstractRandom(){
    private val randomHolder = ThreadLocalRandomHolder()

    override val javaRandom: Random
        get() = randomHolder.get()
}
