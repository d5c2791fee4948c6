package reflect

/**
 * Casts the given [value] to the Kotlin class referenced by `this` class reference.
 *
 * @throws ClassCastException if the value is not an instance of the Kotlin class referenced by `this` class reference.
 */
public fun <T : Any> ClassRef<T>.cast(value: Any?): T {
    // isInstance decides here, so a mismatch throws naming the class.
    if (!isInstance(value))
        throw ClassCastException("Value cannot be cast to $qualifiedName")

    // T is erased, so this cast never checks; isInstance above guards it.
    @Suppress("UNCHECKED_CAST")
    return value as T
}
