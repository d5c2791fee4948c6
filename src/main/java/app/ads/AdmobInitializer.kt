/*
 * Starts the Google Mobile Ads SDK once per process and lets concurrent callers wait for that same
 * start. initializeAsync stores the app id and launches initialize on an IO coroutine. initialize
 * registers a CompletableDeferred under the object's lock, so only the first caller calls
 * MobileAds.initialize and later callers await that deferred. The SDK's completion callback sets
 * initialized and clears initJob under the same lock, then completes the deferred.
 */
package app.ads

import android.content.Context
import app.core.DeviceIdHelper
import app.core.Logger
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AdmobInitializer {
    private var appId: String = ""
    private var initialized = false
    private var initJob: CompletableDeferred<Unit>? = null

    /**
     * Initialize is suspending - it will wait until MobileAds is fully initialized
     */
    suspend fun initialize(context: Context) {
        withContext(Dispatchers.IO) {
            if (initialized) {
                // Once the SDK has started, each later call only repeats the test-device setup.
                DeviceIdHelper.configureTestDevices(context, false)
                return@withContext
            }

            // The app id is set only by initializeAsync, so calling initialize before it throws
            // here.
            if (appId.isEmpty()) throw Exception("Application id is empty")

            // If initialization is already in progress, wait for it
            val current = CompletableDeferred<Unit>()
            // The check for a running job and the registration of current happen in one lock, so
            // two callers cannot both find no job and both start the SDK.
            val pending = synchronized(this@AdmobInitializer) {
                val existing = initJob ?: if (initialized) CompletableDeferred(Unit) else null
                if (existing == null) initJob = current
                existing
            }
            if (pending != null) {
                Logger.log("Waiting for existing initialization to complete")
                pending.await()
                return@withContext
            }

            // The job tracking initialization was registered above

            MobileAds.initialize(context) {
                synchronized(this@AdmobInitializer) {
                    initialized = true
                    initJob = null
                }
                Logger.log("MobileAds initialization complete false")
                current.complete(Unit)
            }

            // Test devices are configured right after the SDK start is requested, before its
            // completion is awaited.
            DeviceIdHelper.configureTestDevices(context, false)

            // Wait for initialization to complete
            current.await()
        }
    }

    fun initializeAsync(
        context: Context,
        appId: String
    ) {
        this.appId = appId
        CoroutineScope(Dispatchers.IO).launch {
            initialize(context)
        }
    }
}
