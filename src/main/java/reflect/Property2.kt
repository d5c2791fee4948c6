package reflect

/**
 * A two-argument property.
 */
public interface Property2<Receiver, T, out V> : Property<V>, (Receiver, T) -> V {

    /**
     * A getter for the property.
     */
    public interface Getter<Receiver, T, out V> : reflect.Property.Accessor<V>, (Receiver, T) -> V

    /**
     * Returns the value of the property for the given receivers.
     */
    public fun get(receiver1: Receiver, receiver2: T): V

    /**
     * The getter of the property.
     */
    public val getter: Property2.Getter<Receiver, T, V>

}
