package app.ads2

import android.content.Context
import android.os.Build
import app.ads.max.MaxInitializer
import app.ads2.PangleSdkInitializer
import app.ads2.UnitySdkInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Base class for all ad wrappers
 * Provides common functionality and state management
 */
abstract class BaseAdGlobal<T>(protected val context: Context) {

    // State properties with proper encapsulation
    var ready = false               // Whether the ad is ready to show
    /**
     * The managers read this flag as "currently showing" or loaded.
     */
    var paused = false              // Whether the ad is paused
    var destroyed = false           // Whether the ad is destroyed
        /**
         * Only destroy() sets this, and nothing resets it to false.
         */
        private set
    var loading = false             // Whether the ad is loading
    var adUnitId = ""               // Ad unit ID for this ad type
    var adObject: T? = null         // The actual ad object

    // Coroutine scope for ad operations
    val job = SupervisorJob()
    /**
     * Main dispatcher; the supervisor job keeps one failed launch from cancelling the others, and
     * destroy() cancels all of them.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    // ========== Lifecycle Methods ==========

    /**
     * Cleans up resources and marks ad as destroyed
     */
    open fun destroy() {
        // Cancelled first: pending initialisations stop, and later initialize*SDKAd calls launch
        // on a dead job, so their complete blocks never run.
        job.cancel()
        destroyed = true
        adObject = null
    }

    // ========== State Methods ==========

    /**
     * Checks if the ad is available to show
     */
    abstract fun isAdAvailable(): Boolean

    // ========== Helper Methods ==========

    /**
     * Checks if the device is running Android 15 or later
     * @return true if Android version is 15 or later, false otherwise
     */
    protected fun isAndroid15OrLater(): Boolean {
        // API level 35 is Android 15.
        return Build.VERSION.SDK_INT >= 35
    }

    /**
     * Initializes AppLovin MAX SDK asynchronously, then runs [complete]
     */
    fun launchJob(block: suspend CoroutineScope.() -> Unit) = scope.launch(block = block)

    fun initializeMaxSDKAd(complete: suspend () -> Unit) {
        // complete runs only after initialize returns, back on the main dispatcher.
        scope.launch {
            MaxInitializer.initialize(context)
            complete.invoke()
        }
    }

    fun initializePangSDKAd(complete: suspend () -> Unit) {
        scope.launch {
            PangleSdkInitializer.initialize(context)
            complete.invoke()
        }
    }

    fun initializeUnitySDKAd(complete: suspend () -> Unit) {
        scope.launch {
            UnitySdkInitializer.initialize(context)
            complete.invoke()
        }
    }
}
