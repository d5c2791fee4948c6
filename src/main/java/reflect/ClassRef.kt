package reflect

/**
 * Reference to a Kotlin class, which cast checks values against.
 */
public interface ClassRef<T : Any>  : Classifier, AnnotatedElement {
    public fun isInstance(value: Any?): Boolean
    public val qualifiedName: String?
    public val simpleName: String?
    override fun hashCode(): Int
}
