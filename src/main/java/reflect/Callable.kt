package reflect

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KVisibility

/**
 * A common interface for [Function] and [Property] declarations.
 *
 * @param R return type of the callable.
 */
public interface Callable<out R> : KAnnotatedElement  {

    /**
     * Calls this callable with the specified arguments and returns the result of the call.
     */
    public fun call(vararg args: Any?): R

    /**
     * Calls this callable with the specified arguments and returns the result of the call.
     */
    public fun callBy(args: Map<Any, Any?>): R

    /**
     * The return type of this callable.
     */
    public val returnType: Type

    /**
     * Parameters required to call this callable.
     */
    public val parameters: List<Any>

    /**
     * Visibility of the declaration.
     */
    public val visibility: KVisibility?

    /**
     * Returns `true` if this callable is `final`.
     */
    public val isFinal: Boolean

    /**
     * Returns `true` if this callable is `open`.
     */
    public val isOpen: Boolean

    /**
     * Returns `true` if this callable is `abstract`.
     */
    public val isAbstract: Boolean

    /**
     * Returns `true` if this callable is `suspend`.
     */
    public val isSuspend: Boolean

    /**
     * A list of type parameters of the callable.
     */
    public val typeParameters: List<Any>

}
