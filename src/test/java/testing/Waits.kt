package testing

import org.robolectric.shadows.ShadowLooper

/**
 * Runs the main looper until [condition] holds, at most [times] rounds with [sleepMillis] of real time after each (for
 * IO threads and the content server); with [clockMillis] each round also moves the looper's clock on, for screens that
 * wait on the main thread (delay). It gives up silently (the test's checks then fail); `{ false }` just lets time pass.
 */
fun waitUntil(times: Int = 200, sleepMillis: Long = 50, clockMillis: Long = 0, condition: () -> Boolean) {
    repeat(times) {
        if (clockMillis > 0) ShadowLooper.idleMainLooper(clockMillis) else ShadowLooper.idleMainLooper()
        if (condition()) return
        Thread.sleep(sleepMillis)
    }
}
