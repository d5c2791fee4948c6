package testing

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.Executors

/** The start-up's WorkManager, on one background thread (IconChangerService plans its notification work on it). */
fun startWorkManager(context: Context) =
    WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())

/** WorkManager is a process-wide singleton: drops the one a test (or the start-up) made, so the next makes its own. */
fun forgetWorkManager() {
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
}
