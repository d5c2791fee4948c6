/*
 * Declares a class reference whose isInstance check the cast extension runs before casting.
 */
package reflect

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KClassifier

public interface ClassRef<T : Any>  : KClassifier, KAnnotatedElement {
    public fun isInstance(value: Any?): Boolean
    public val qualifiedName: String?
    public val simpleName: String?
    override fun hashCode(): Int
}
