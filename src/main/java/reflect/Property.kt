package reflect

/**
 * Property0, Property1 and Property2 extend this; the number counts getter receivers.
 */
public interface Property<out V> : Callable<V> {

    /**
     * An accessor of a property; the base of the property getters.
     */
    public interface Accessor<out V> : Function<V>

    /**
     * Returns `true` if this property is declared as `const`.
     */
    public val isConst: Boolean

    /**
     * Returns `true` if this property is declared as `lateinit`.
     */
    public val isLateinit: Boolean

}
