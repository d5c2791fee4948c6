/*
 * Checks expiry against a caller-supplied time in milliseconds and reports validity.
 */
package app.state

interface TimedCheck {
    fun isExpired(nowMs: Long): Boolean
    fun isValid(): Boolean
}
