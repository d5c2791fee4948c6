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

    // svc: the rewarded loaders (ads/max/rewarded, ads/pangle, app/ads/unity) read this state
    // through accessor calls and is-properties; these give them the fields above under those names.
    @JvmName("adObjectValue") fun getAdObject(): T? = adObject
    @JvmName("adObjectAssign") fun setAdObject(listener: T?) { adObject = listener }
    @JvmName("adUnitIdValue") fun getAdUnitId(): String = adUnitId
    @JvmName("adUnitIdAssign") fun setAdUnitId(id: String) { adUnitId = id }
    @JvmName("pausedAssign") fun setPaused(value: Boolean) { paused = value }
    @JvmName("readyAssign") fun setReady(value: Boolean) { ready = value }
    @JvmName("loadingAssign") fun setLoading(value: Boolean) { loading = value }
    fun isPaused(): Boolean = paused
    fun isDestroyed(): Boolean = destroyed
    var isPaused: Boolean
        @JvmName("isPausedValue") get() = paused
        @JvmName("isPausedAssign") set(value) { paused = value }
    var isReady: Boolean
        @JvmName("isReadyValue") get() = ready
        @JvmName("isReadyAssign") set(value) { ready = value }
    var isLoading: Boolean
        @JvmName("isLoadingValue") get() = loading
        @JvmName("isLoadingAssign") set(value) { loading = value }
    val isLoadingState: Boolean
        @JvmName("isLoadingStateValue") get() = loading
    val isDestroyed: Boolean
        @JvmName("isDestroyedValue") get() = destroyed
    fun initializeMaxSdkAd(complete: suspend () -> Unit) = initializeMaxSDKAd(complete)
    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit) = launchJob(block)
    fun launchSuspend(block: suspend CoroutineScope.() -> Unit) = launchJob(block)
    var isReadyShowAd: Boolean
        get() = ready
        set(value) { ready = value }
    fun initializePangleSdkAd(complete: suspend () -> Unit) = initializePangSDKAd(complete)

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
