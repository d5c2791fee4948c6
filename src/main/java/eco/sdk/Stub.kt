package eco.sdk

/**
 * A base class whose execute throws NullPointerException unless a subclass overrides it.
 */
open class Stub {
    open fun execute() {
        throw NullPointerException()
    }
}
