/*
 * Forwards a coroutine's completion to delegate, converting the stored value with recoverResult.
 * It resumes either through the delegate's interceptor with cancellable resumption or directly
 * with resumeWith. It reports itself as scoped and exposes the delegate as its caller frame,
 * adding no stack element of its own.
 */
package coroutines

import coroutines.core.BaseCoroutine
import coroutines.core.recoverResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class ContinuationWrapper<T>(
    context: CoroutineContext,
    @JvmField val delegate: Continuation<T>
) : BaseCoroutine<T>(context, true, true), CoroutineStackFrame {
    override fun resumeCancellable(value: Any?) {
        delegate.intercepted().resumeCancellableWith(recoverResult(value, delegate))
    }

    override fun resumeDirect(value: Any?) {
        delegate.resumeWith(result = recoverResult(value, delegate))
    }

    final override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    final override fun getStackTraceElement(): StackTraceElement? = null

    final override val isScopedCoroutine: Boolean
        get() = true
}
