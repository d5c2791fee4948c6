package util.support

import random.RandomSource
import random.ThreadLocalRandomSource
import java.lang.reflect.Method

/**
 * Open so a subclass can change how suppressed exceptions are attached and which random source is
 * made.
 */
open class ThrowableSuppressor {
    /**
     * It appends the specified exception to the exceptions that were suppressed.
     * @param cause the cause
     * @param exception the exception
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Does nothing when addSuppressed was not found, because the safe call skips the invoke.
        SuppressMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    /**
     * It returns a newly created Random strategy.
     * @return newly created Random strategy
     */
    open fun createStrategy(): RandomSource {
        // Each call returns a new ThreadLocalRandomSource rather than sharing one.
        return ThreadLocalRandomSource()
    }

    /**
     * It caches the reflectively looked-up methods of [Throwable].
     */
    object SuppressMethods {
        /**
         * The cached array of methods declared by [Throwable] class.
         */
        private val methods: Array<Method> = Throwable::class.java.methods

        /**
         * The cached value of the `Throwable.addSuppressed` method, or `null` if
         * it is not found.
         */
        @JvmField
        val addSuppressedMethod: Method? = methods.firstOrNull { it.run { name == "addSuppressed" && parameterTypes.single() == Throwable::class.java } }

        /**
         * The cached value of the `Throwable.getSuppressed` method, or `null` if
         * it is not found.
         */
        @JvmField
        val getSuppressedMethod: Method? = methods.firstOrNull { it.name == "getSuppressed" }
    }
}
