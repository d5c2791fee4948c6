package reflect

import kotlin.reflect.KAnnotatedElement

/**
 * A type of a declaration, as returned by [Callable.returnType].
 */
public interface Type : KAnnotatedElement
