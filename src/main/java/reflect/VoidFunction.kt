package reflect

/**
 * A function returning [Unit]; the base of property setters.
 */
public interface VoidFunction<V> : Function<Unit>
