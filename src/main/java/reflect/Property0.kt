package reflect

/**
 * A zero-argument property.
 */
public interface Property0<out V> : Property<V>, () -> V {

    /**
     * A getter for the property.
     */
    public interface Getter<out V> : Property.Accessor<V>, () -> V

    /**
     * Returns the value of the property.
     */
    public fun get(): V

    /**
     * The getter of the property.
     */
    public val getter: Property0.Getter<V>

    /**
     * The delegate of the property.
     */
    public val delegate: Any?

}
