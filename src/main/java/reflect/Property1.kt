package reflect

/**
 * A one-argument property.
 */
public interface Property1<T, out V> : Property<V>, (T) -> V {

    /**
     * A getter for the property.
     */
    public interface Getter<T, out V> : Property.Accessor<V>, (T) -> V

    /**
     * Returns the value of the property for the given receiver.
     */
    public fun get(receiver: T): V

    /**
     * The getter of the property.
     */
    public val getter: Property1.Getter<T, V>

    /**
     * Returns the property delegate for the given receiver.
     */
    public fun getDelegate(receiver: T): Any?

}
