package reflect

/**
 * A common interface for functions and constructors.
 *
 * @param R return type of the function.
 */
public interface Function<out R> : Callable<R>, kotlin.Function<R> {

    /**
     * Returns `true` if this function is `inline`.
     */
    public val isInline: Boolean

    /**
     * Returns `true` if this function is `external`.
     */
    public val isExternal: Boolean

    /**
     * Returns `true` if this function is `operator`.
     */
    public val isOperator: Boolean

    /**
     * Returns `true` if this function is `infix`.
     */
    public val isInfix: Boolean

    /**
     * Returns `true` if this function is `suspend`.
     */
    public override val isSuspend: Boolean
}
