package testing

import android.content.Context
import androidx.startup.AppInitializer
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.Executors

/**
 * A fresh WorkManager for [context], as the start-up makes it; with [oneThread] its work runs on one background thread
 * (IconChangerService plans its notification work on it), else on WorkManager's own threads.
 */
fun startWorkManager(context: Context, oneThread: Boolean = true) {
    forgetWorkManager()
    val configuration = Configuration.Builder()
    if (oneThread) configuration.setExecutor(Executors.newSingleThreadExecutor())
    WorkManager.initialize(context, configuration.build())
}

/** WorkManager is a process-wide singleton: drops the one a test (or the start-up) made, so the next makes its own. */
fun forgetWorkManager() {
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
}

/** App Startup's AppInitializer is a process-wide singleton: drops it, so the next start runs its initializers again. */
fun forgetAppStartup() {
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
}
