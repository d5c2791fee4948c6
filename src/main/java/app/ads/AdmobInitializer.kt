package app.ads

import android.content.Context
import app.core.DeviceIdHelper
import app.core.Logger
import com.google.android.gms.ads.MobileAds
import cr.e1_2
import cr.i_2
import cr.p0_2
import cr.x_2
import cr.z_2

object AdmobInitializer {
    private var appId: String = ""
    private var initialized = false
    private var initJob: x_2<Unit>? = null

    /**
     * Initialize is suspending - it will wait until MobileAds is fully initialized
     */
    suspend fun initialize(context: Context) {
        i_2.g(e1_2.b()) {
            if (initialized) {
                DeviceIdHelper.configure(context, false)
                return@g
            }

            // appId is only assigned in initializeAsync, so calling initialize before it throws.
            if (appId.isEmpty()) throw Exception("Application id is empty")

            // If initialization is already in progress, wait for it
            val pending = initJob
            // Concurrent callers wait on the shared job rather than calling MobileAds.initialize a
            // second time.
            if (pending != null) {
                Logger.log("Waiting for existing initialization to complete")
                pending.Z()
                return@g
            }

            // Create a job to track initialization
            val current = z_2.b<Unit>()
            initJob = current

            MobileAds.initialize(context) {
                // The flag is set before initJob is cleared, so a later caller never starts
                // another initialization.
                initialized = true
                Logger.log("MobileAds initialization complete false")
                current.Q(Unit)
                initJob = null
            }

            // Waiting callers return without this; only the starting and already-initialized paths
            // configure.
            DeviceIdHelper.configure(context, false)

            // Wait for initialization to complete
            current.Z()
        }
    }

    fun initializeAsync(
        context: Context,
        appId: String
    ) {
        this.appId = appId
        i_2.d(p0_2.a(e1_2.b())) {
            initialize(context)
        }
    }
}
