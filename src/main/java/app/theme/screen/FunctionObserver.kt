/*
 * Adapts a Kotlin lambda to a LiveData Observer that forwards each value to it. Equality and
 * hashing follow the wrapped function, so two wrappers around one function instance match.
 */
package app.theme.screen

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any Observer that also exposes a function delegate counts as equal when the delegates
        // match; other Observers never do.
        if (other is Observer<*>) {
            return other is FunctionAdapter && function == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
