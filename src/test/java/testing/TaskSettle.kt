package testing

import com.google.android.gms.tasks.Task
import org.robolectric.shadows.ShadowLooper

/**
 * Waits (on the test's main thread, where Tasks.await is refused) until a Firebase task is done, so that
 * remote-config defaults set or reset by one test class are in place before the next screen reads them.
 */
fun <T> Task<T>.settle(): Task<T> {
    repeat(1000) {
        if (isComplete) return this
        ShadowLooper.idleMainLooper()
        Thread.sleep(5)
    }
    return this
}
