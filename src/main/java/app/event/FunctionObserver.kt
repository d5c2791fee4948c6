/*
 * Adapts a lambda to a lifecycle Observer. Equality and hash follow the wrapped function, so two
 * wrappers of the same lambda instance compare equal.
 */
package app.event

import androidx.lifecycle.Observer

class FunctionObserver<R>(private val function: (R?) -> Unit): Observer<R> {
    override fun onChanged(value: R) = function(value)

    override fun equals(other: Any?): Boolean =
        if (other is FunctionObserver<*>) function == other.function else false

    override fun hashCode(): Int = function.hashCode()
}
