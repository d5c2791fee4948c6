package reflect

/**
 * A type of a declaration, as returned by [Callable.returnType].
 */
public interface Type : AnnotatedElement
