/*
 * Runs an undelivered-element handler, wrapping anything it throws in an
 * UndeliveredElementException passed to handleCoroutineException with the given context.
 */
package coroutines

import coroutines.core.handleCoroutineException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.UndeliveredElementException

internal fun <E> callUndeliveredElement(
    onUndeliveredElement: (E) -> Unit,
    element: E,
    context: CoroutineContext
) {
    onUndeliveredElement.invokeOrCreateUndelivered(element, null)?.let {
        handleCoroutineException(context, it)
    }
}

internal fun <E> ((E) -> Unit).invokeOrCreateUndelivered(
    element: E,
    undelivered: kotlinx.coroutines.internal.UndeliveredElementException? = null
): kotlinx.coroutines.internal.UndeliveredElementException? =
    try {
        invoke(element)
        undelivered
    } catch (ex: Throwable) {
        // A new exception is created when none was accumulated or ex is already its cause;
        // otherwise ex is added as suppressed, so several failures share one exception.
        if (undelivered === null || undelivered.cause === ex)
            UndeliveredElementException("Exception in undelivered element handler for $element", ex)
        else {
            undelivered.addSuppressed(ex)
            undelivered
        }
    }
