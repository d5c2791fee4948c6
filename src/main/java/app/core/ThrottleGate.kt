/*
 * Records when an action last happened and reports whether the interval, 20 seconds by default,
 * has passed since then.
 */
package app.core

object ThrottleGate {

    var lastTime = 0L
        private set
    private var intervalMillis = 20_000L

    fun isExpired(): Boolean {
        // After reset, this returns true immediately.
        return System.currentTimeMillis() - intervalMillis > lastTime
    }

    fun reset() {
        lastTime = 0L
    }

    fun markNow() {
        lastTime = System.currentTimeMillis()
    }

    fun setInterval(intervalMillis: Long) {
        if (intervalMillis <= 0) return
        this.intervalMillis = intervalMillis
    }
}
