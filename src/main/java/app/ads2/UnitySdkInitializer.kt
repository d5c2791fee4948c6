/*
 * Turns Unity Ads' listener-based start-up into a suspending call: the caller's coroutine stays
 * parked until the listener answers, then continues whether or not initialization worked, so later
 * start-up steps never depend on Unity succeeding.
 */
package app.ads2

import android.content.Context
import app.core.Logger
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object UnitySdkInitializer {
    /** Suspends until Unity Ads has answered; a failed initialization is only logged. */
    suspend fun initialize(context: Context) = suspendCancellableCoroutine { continuation ->
        UnityAds.initialize(context, "", false, object : IUnityAdsInitializationListener {
            override fun onInitializationComplete() {
                continuation.resume(Unit)
            }

            override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError, message: String) {
                Logger.log("UnityAds initialization failed: $error $message")
                // The failure is logged with Unity's error kind and message, then treated like
                // completion.
                continuation.resume(Unit)
            }
        })
    }
}
