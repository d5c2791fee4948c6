package delegate

import kotlin.reflect.KProperty

/**
 * This interface defines a delegated property for classes or interface implementations.
 *
 * The property can be accessed using the [getValue] method.
 *
 * @param T The type of the object that defines the delegated property (receiver type).
 * @param V The type of the delegated property value.
 */
interface PropertyDelegate<T, V> {
    /**
     * Called on each read; thisRef is the owning object, property the delegated property's
     * metadata.
     */
    fun getValue(thisRef: T, property: KProperty<*>): V;
}
