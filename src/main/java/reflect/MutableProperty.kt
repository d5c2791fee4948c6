package reflect

/**
 * A mutable zero-argument property.
 */
public interface MutableProperty<V> : Property0<V>, Property<V> {
    /**
     * Sets the value of the property.
     *
     * @param value the value to set
     */
    public fun set(value: V)

    /**
     * The setter of the property.
     */
    public val setter: MutableProperty.Setter<V>

    /**
     * A setter for the property.
     */
    public interface Setter<V> : VoidFunction<V>, (V) -> Unit
}
