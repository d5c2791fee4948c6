package errors

/**
 * A throwable that carries only a message.
 */
class MessageException(message: String) : Throwable(message)
