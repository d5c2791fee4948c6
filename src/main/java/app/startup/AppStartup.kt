package app.startup

import android.os.SystemClock
import app.core.Logger

/**
 * The app's start-up run: the splash starts it, and it finishes once the remote config and the
 * purchases are in, or their wait timed out.
 */
object AppStartup {
    var startedAt = 0L
        private set
    var finishedAt = 0L
        private set

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
        finishedAt = 0L
    }

    /**
     * Asked again by the splash (it loads the ads): a run that was not started yet starts now.
     */
    fun refresh() {
        if (startedAt == 0L) start()
    }

    fun finish() {
        if (finishedAt != 0L) return
        finishedAt = SystemClock.elapsedRealtime()
        Logger.i("start-up took ${finishedAt - startedAt} ms")
    }
}
